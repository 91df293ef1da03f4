/*
 * Holds a vacancy's salary as a double amount and a currency code string. The no-argument
 * constructor leaves amount at 0.0 and currency null until the setters fill them.
 */
package org.priravo.jobportal.job;

import java.io.Serializable;

/**
 * Salary offered by a vacancy: an amount and its currency code.
 */
public class Salary implements Serializable {
    public double amount;
    public String currency;

    public Salary() {
    }

    public Salary(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
