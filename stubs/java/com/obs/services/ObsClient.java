// Stand-in for Huawei OBS cloud storage (com.huaweicloud:esdk-obs-android; a cloud service that can't be had here).
// Objects are stored as files under the app's files directory, filesDir/obs/<bucket>/<key>, of the application
// that is running (found through android.app.ActivityThread, as the callers hand no Context in). The endpoint and
// keys are kept but not contacted. A temporary signature is a file: URL of the stored object with its expiry time.
package com.obs.services;

import android.content.Context;
import android.net.Uri;

import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;
import com.obs.services.model.TemporarySignatureRequest;
import com.obs.services.model.TemporarySignatureResponse;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ObsClient implements Closeable {
    private final String endpoint;

    public ObsClient(String accessKey, String secretKey, String endpoint) {
        this.endpoint = endpoint;
    }

    public PutObjectResult putObject(String bucketName, String objectKey, File file) {
        File target = objectFile(bucketName, objectKey);
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new ObsException("cannot create " + dir, 500, "InternalError", endpoint);
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new ObsException(e.getMessage(), file.exists() ? 500 : 400,
                    file.exists() ? "InternalError" : "InvalidArgument", endpoint);
        }
        return new PutObjectResult(bucketName, objectKey, Uri.fromFile(target).toString());
    }

    public TemporarySignatureResponse createTemporarySignature(TemporarySignatureRequest request) {
        long expires = System.currentTimeMillis() / 1000 + request.getExpires();
        return new TemporarySignatureResponse(Uri.fromFile(objectFile(request.getBucketName(), request.getObjectKey()))
                + "?Method=" + request.getMethod() + "&Expires=" + expires);
    }

    /** Nothing to release: no connection is held. */
    @Override
    public void close() throws IOException {
    }

    private File objectFile(String bucketName, String objectKey) {
        return new File(new File(new File(application().getFilesDir(), "obs"), bucketName), objectKey);
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
