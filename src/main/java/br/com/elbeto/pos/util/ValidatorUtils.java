/*
 * Checks a CPF by recomputing its two check digits from the digits before them and comparing them
 * with the last two characters.
 */
package br.com.elbeto.pos.util;

public class ValidatorUtils {

    public static boolean isCpf(String cpf) {

        // After the dots and hyphens are removed, parseLong rejects letters and empty input by
        // throwing, which gives false.
        cpf = cpf.replace(".", "");
        cpf = cpf.replace("-", "");

        try {
            Long.parseLong(cpf);
        } catch (NumberFormatException ex) {
            return false;
        }

        int digito1 = 0, digito2 = 0, resto = 0;
        int total = 0;
        String nDigResult;

        // For 11 digits this covers positions 1 to 9, weighting them 10 down to 2 for the first
        // check digit and 11 down to 3 for the second.
        for (int numerosCpf = 1; numerosCpf < cpf.length() - 1; numerosCpf++) {
            int digitoCPF = Integer.valueOf(cpf.substring(numerosCpf - 1, numerosCpf));
            total = total + ((11 - numerosCpf) * digitoCPF);
            digito2 = digito2 + ((12 - numerosCpf) * digitoCPF);
        }

        resto = (total % 11);
        if (resto < 2) {
            digito1 = 0;
        } else {
            digito1 = 11 - resto;
        }

        // For "111.444.777-35" the first sum is 162, and 162 % 11 = 8 gives a first digit of 3.
        // The second sum is 198 + 6 = 204, and 204 % 11 = 6 gives 5, so "35" matches.
        digito2 = digito2 + 2 * digito1;
        resto = (digito2 % 11);
        if (resto < 2) {
            digito2 = 0;
        } else {
            digito2 = 11 - resto;
        }

        String nDigVerific = cpf.substring(Math.max(0, cpf.length() - 2));

        nDigResult = String.valueOf(digito1) + String.valueOf(digito2);

        return nDigVerific.equals(nDigResult);
    }

}
