package app.ui3;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.AppHelpers;
import app.util.CommonUtils;
import com.bumptech.glide.d_2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads url into a temp PDF under outputDir and returns that File, or null on any Exception.
 */
public final class PdfDownloadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final DownloadViewModel viewModel;
    public final File outputDir;

    public PdfDownloadCoroutine2(String url, DownloadViewModel viewModel, File outputDir, Continuation continuation2) {
        super(2, continuation2);
        this.url = url;
        this.viewModel = viewModel;
        this.outputDir = outputDir;
    }

    @Override
    public Continuation create(Object value, Continuation continuation2) {
        return new PdfDownloadCoroutine2(url, viewModel, outputDir, continuation2);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PdfDownloadCoroutine2) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(object);
        try {
            String downloadUrl;
            // Only URLs containing "drive.google.com" are rewritten through toDirectDownloadUrl.
            // Others are fetched exactly as given.
            if (StringsKt.contains(url, "drive.google.com", false)) {
                downloadUrl = DownloadViewModel.toDirectDownloadUrl(viewModel, url);
            } else {
                downloadUrl = url;
            }
            Log.d("PdfViewerViewModel", "Original URL: ".concat(url));
            Log.d("PdfViewerViewModel", "Download URL: " + downloadUrl);
            Request.Builder builder = new Request.Builder();
            builder.url(downloadUrl);
            builder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36");
            Request request = builder.build();
            // execute blocks the calling thread until the response arrives, so on Android this
            // body has to run off the main thread.
            Response response = viewModel.client.newCall(request).execute();
            int code = response.code();
            // Any status outside 200 to 299 throws, and the catch below turns that into a null
            // result.
            if (!(200 <= code && code < 300)) {
                throw new IOException("Server returned error: " + code);
            }
            // createTempFile inserts a generated part between the prefix and the suffix, so
            // parallel downloads get distinct files. deleteOnExit removes the file only when the
            // VM exits normally.
            File file = File.createTempFile("temp_pdf", ".pdf", outputDir);
            file.deleteOnExit();
            ResponseBody responseBody = response.body();
            // With a null body, the empty temp file is still returned as a success.
            if (responseBody != null) {
                // Each stream is closed like Kotlin's use: on failure it is closed with the error kept as suppressed
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        InputStream input = responseBody.source().inputStream();
                        try {
                            d_2.y(input, output);
                        } catch (Throwable error) {
                            CommonUtils.closeFinally(input, error);
                            throw error;
                        }
                        input.close();
                    } catch (Throwable error) {
                        CommonUtils.closeFinally(output, error);
                        throw error;
                    }
                    output.close();
                } catch (Throwable error) {
                    CommonUtils.closeFinally(responseBody, error);
                    throw error;
                }
                responseBody.close();
            }
            Log.d("PdfViewerViewModel", "PDF downloaded successfully: " + file.length() + " bytes");
            return file;
        } catch (Exception exception) {
            Log.e("PdfViewerViewModel", "PDF download failed: " + exception.getMessage(), exception);
            return null;
        }
    }
}
