/*
 * Suspension state for PdfDownloader.downloadWithRetry: on resumption it stores the value in
 * result, sets the sign bit of flags and calls downloadWithRetry on owner2 with null, 0 and this.
 */
package app.ui3;

public final class SubjectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PdfDownloader owner;
    public DownloadItem subject;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final PdfDownloader owner2;

    public SubjectContinuation(
            PdfDownloader owner,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        // Only owner2 is set here; owner, subject, index and count start as null or 0.
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return owner2.downloadWithRetry(null, 0, this);
    }
}
