package app.ui3;

// Task statistics
public final class TaskStats {
    /**
     * No check ties total to completed plus pending. Any four ints are accepted.
     */
    public final int total;
    public final int completed;
    public final int pending;
    public final int important;

    public TaskStats(int total, int completed, int pending, int important) {
        this.total = total;
        this.completed = completed;
        this.pending = pending;
        this.important = important;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskStats)) {
            return false;
        }
        TaskStats other = (TaskStats) o;
        // Equality requires all four counts to match.
        if (total != other.total) {
            return false;
        }
        if (completed != other.completed) {
            return false;
        }
        if (pending != other.pending) {
            return false;
        }
        return important == other.important;
    }

    @Override
    public final int hashCode() {
        // Uses factor 31 per field, so (1,0,0,0) hashes to 29791. Overflow wraps silently, which
        // is harmless for a hash.
        return ((total * 31 + completed) * 31 + pending) * 31 + important;
    }

    @Override
    public final String toString() {
        return "TaskStats(total=" + total + ", completed=" + completed + ", pending=" + pending + ", important="
                + important + ")";
    }
}
