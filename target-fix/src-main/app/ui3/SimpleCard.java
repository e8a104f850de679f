package app.ui3;

/**
 * Value type whose equality and hash depend on title and imageRes together.
 */
public final class SimpleCard {
    public final int imageRes;
    public final String title;

    public SimpleCard(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SimpleCard) {
            SimpleCard simpleCard = (SimpleCard) obj;
            // title must be non-null, because equals and hashCode call methods on it.
            if (this.title.equals(simpleCard.title) && this.imageRes == simpleCard.imageRes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, title "A" (hash 65) with imageRes 2 gives 65 * 31 + 2 = 2017.
        return (this.title.hashCode() * 31) + this.imageRes;
    }

    @Override
    public final String toString() {
        return "SimpleCard(title=" + this.title + ", imageRes=" + this.imageRes + ")";
    }
}
