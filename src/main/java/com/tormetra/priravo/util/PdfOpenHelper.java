/*
 * Downloads a PDF from a URL on an RxJava io thread into app-private storage, then, on the main
 * thread, hands it to a PDF viewer through a FileProvider URI. A progress dialog shown at the
 * start is dismissed on completion, on error, or when the download fails. Missing viewers and
 * stream errors each show a toast.
 */
package com.tormetra.priravo.util;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tormetra.priravo.MyApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PdfOpenHelper {

    public static void downloadAndOpenPdf(final Context context,final String url) {
        // The dialog is indeterminate and cancelable, so the user can dismiss it, but cancelling
        // does not stop the download.
        final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Downloading Pdf...", true, true);
        Callable<File> callable = new Callable<File>() {
            @Override
            public File call() {
                File filefile = null;
                InputStream input = null;
                OutputStream output = null;
                try {
                    URL url1 = new URL(url);
                    URLConnection connection = url1.openConnection();
                    connection.connect();

                    // download the file
                    input = new BufferedInputStream(connection.getInputStream());

                    // Every download overwrites the same shared_pdf/temp.pdf, so only the latest
                    // PDF is kept; mkdir just returns false when the directory already exists.
                    File customNewDir = new File(context.getFilesDir(), "/shared_pdf");
                    customNewDir.mkdir();

                    File outputFile = new File(customNewDir, "temp.pdf");

                    output = new FileOutputStream(outputFile);

                    byte data[] = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    filefile = outputFile;
                } catch (IOException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                } finally {
                    try {
                        if (output != null) output.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (input != null) input.close();
                    } catch (IOException ignored) {
                    }
                }
                return filefile;
            }
        };
        Observable<File> myObservable = Observable.fromCallable(callable);
        Subscriber<File> mySubscriber = new Subscriber<File>() {
            @Override
            public void onCompleted() {
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // doOnError has already dismissed the dialog
                Toast.makeText(MyApplication.getInstance().getApplicationContext(), "Could not open the PDF", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(File file) {
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover the shared_pdf directory; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(context, "com.tormetra.priravo.fileProvider", file);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    // The read grant lets the viewer app open the content URI without needing
                    // storage permissions.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(MyApplication.getInstance().getApplicationContext(), "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The download runs on io and results arrive on the main thread, where the dialog and
        // activities are touched; doOnError runs before the subscriber's onError.
        myObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        progressDialog.dismiss();

                    }
                })
                .subscribe(mySubscriber);
    }
}
