/*
 * Unchecked refund failure built from a CashlessRefundErrorEnum: the superclass message gets the
 * constant's name, while setMessage picks a Portuguese user text that getMessage returns instead.
 */
package br.com.elbeto.pos.exceptions;

import br.com.elbeto.pos.enumeration.CashlessRefundErrorEnum;

public class CashlessRefundException extends RuntimeException {
    private String message;

    public CashlessRefundException(CashlessRefundErrorEnum error) {
        // A null error fails here with NullPointerException before any text is chosen.
        super(error.toString());
        setMessage(error);
    }

    /**
     * Each current constant has its own case; the default branch only runs for a constant added
     * later without a case, giving a generic text.
     */
    private void setMessage(CashlessRefundErrorEnum error) {
        switch (error) {
            case INSUFFICIENT_BALANCE: {
                message = "Saldo insuficiente";
                break;
            }
            case TAG_ID_NOT_MATCH: {
                message = "O ID da tag não corresponde a transação selecionada";
                break;
            }
            default: {
                message = "Erro desconhecido";
                break;
            }
        }
    }

    @Override
    public String getMessage() {
        return message;
    }
}
