/*
 * A value object for one payment option, holding an id, a display name, an int icon, the expected
 * transaction-id length and a tutorial link. equals compares those five fields. hashCode and
 * toString also mix in fixed values that are the same for every instance.
 */
package app.ui3;

import a0.ContentDescriptionKt;

public final class PaymentMethod {
    public final int icon;
    public final String id;
    public final String name;
    public final String tutorialUrl;
    public final int transactionIdLength;

    /**
     * The constructor takes its arguments in the order icon, length, id, name, url, which differs
     * from the field order, so callers pass the two ints first. A null string is stored as is, but
     * equals and hashCode then throw NullPointerException.
     */
    public PaymentMethod(int icon, int transactionIdLength, String id, String name, String tutorialUrl) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.transactionIdLength = transactionIdLength;
        this.tutorialUrl = tutorialUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PaymentMethod) {
            PaymentMethod paymentMethod = (PaymentMethod) obj;
            // Strings compare by content and ints by value, checked in the order id, name, icon,
            // length and url.
            if (this.id.equals(paymentMethod.id) && this.name.equals(paymentMethod.name) && this.icon == paymentMethod.icon && this.transactionIdLength == paymentMethod.transactionIdLength && this.tutorialUrl.equals(paymentMethod.tutorialUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed account number and holder contribute constant terms.
        int i = (((((this.name.hashCode() + this.id.hashCode() * 31) * 31 + this.icon) * 31 + 1643531846) * 31 + 2105036729) * 31 + this.transactionIdLength) * 31;
        // The tutorial URL's hash is added last, after the running value has already been
        // multiplied by 31.
        return this.tutorialUrl.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentMethod(id=").append(this.id).append(", name=").append(this.name).append(", icon=");
        builder.append(this.icon);
        // The account number and holder text are literals, so this part of the output is the same
        // for every instance.
        builder.append(", accountNumber=03000000000, accountHolder=Demo Holder, transactionIdLength=");
        builder.append(this.transactionIdLength);
        builder.append(", tutorialUrl=");
        // ContentDescriptionKt.x receives the builder, the URL and the closing parenthesis, and
        // its result is the string returned.
        return ContentDescriptionKt.x(builder, this.tutorialUrl, ")");
    }
}
