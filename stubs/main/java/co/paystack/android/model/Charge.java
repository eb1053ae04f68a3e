// Stand-in for the Paystack Android SDK (billing, not reachable here): what is to be charged.
package co.paystack.android.model;

public class Charge {
    private Card card;
    private int amount;
    private String email;
    private String currency;
    private String accessCode;
    private String reference;

    public void setCard(Card card) {
        this.card = card;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
