package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.util.FormatUtils;

import java.io.Serializable;

/**
 * An operator or technician. The cpf is kept as given, with or without its mask.
 */
public class User implements Serializable {

    private String name;
    private String cpf;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    /**
     * The cpf without its mask ("123.456.789-01" gives "12345678901"), or null when there is no
     * cpf.
     */
    public String getCpfNumber() {
        return cpf == null ? null : FormatUtils.resetMaskCPF(cpf);
    }
}
