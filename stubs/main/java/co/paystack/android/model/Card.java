// Stand-in for the Paystack Android SDK (billing, not reachable here): the card a charge carries.
package co.paystack.android.model;

/**
 * Unlike the Paystack SDK's Card, this stub has no getters and no validity checks, so its values
 * are only stored.
 */
public class Card {
    private final String number;
    private String cvc;
    private int expiryMonth;
    private int expiryYear;

    private Card(String number, int expiryMonth, int expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }

    public static class Builder {
        private final Card card;

        public Builder(String number, int expiryMonth, int expiryYear, String cvc) {
            card = new Card(number, expiryMonth, expiryYear, cvc);
        }

        public Card build() {
            return card;
        }
    }
}
