package app.ui3;

/** View model holding a PDF downloader. */
public final class StateViewModel extends androidx.lifecycle.ViewModel {
    /**
     * This field is public and mutable. It starts null, and nothing in this class assigns it.
     */
    public PdfDownloader downloader;

}
