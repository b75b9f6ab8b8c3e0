/*
 * Stand-in for Firebase Storage (not served): a path in the bucket. getBytes fetches the object over HTTP on a worker
 * thread and fails when the server refuses it or when it is larger than the limit.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches bucket plus path by plain HTTP on a new thread per call, not through Firebase Storage's
 * own API; a non-200 answer or a body over the limit fails the task with an IOException.
 */
public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        return new StorageReference(bucket, path.isEmpty() ? name : path + "/" + name);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(bucket + path).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Object " + path + " answered " + connection.getResponseCode());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        if (out.size() > maxDownloadSizeBytes) {
                            throw new IOException("Object " + path + " is larger than " + maxDownloadSizeBytes + " bytes");
                        }
                    }
                }
                source.setResult(out.toByteArray());
            } catch (IOException e) {
                source.setException(e);
            }
        }, "storage-get").start();
        return source.getTask();
    }
}
