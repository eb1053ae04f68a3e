// Stand-in for the Paystack Android SDK (billing, not reachable here): a charge's transaction.
package co.paystack.android;

public class Transaction {
    private final String reference;

    Transaction(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
