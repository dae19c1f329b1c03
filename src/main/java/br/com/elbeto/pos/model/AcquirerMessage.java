/*
 * Holds a message, a code and an optional payload of any type, with no setters, and is built
 * through three static factories.
 */
package br.com.elbeto.pos.model;

public class AcquirerMessage {

    private String message;

    private String code;

    private Object customContent;

    public AcquirerMessage(){}

    public AcquirerMessage(String message, String code, Object customContent) {
        this.message = message;
        this.code = code;
        this.customContent = customContent;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public Object getCustomContent() {
        return customContent;
    }

    /**
     * Every field stays null in a blank message.
     */
    public static AcquirerMessage buildBlank() {
        return new AcquirerMessage();
    }

    /**
     * customContent stays null here; buildCustom attaches a payload.
     */
    public static AcquirerMessage build(String message, String code) {
        return new AcquirerMessage(message, code, null);
    }

    public static AcquirerMessage buildCustom(String message, String code, Object customContent) {
        return new AcquirerMessage(message, code, customContent);
    }

}
