/*
 * Stand-in for Firebase Storage (not served). The bucket is the local content server: its address is the setting
 * "content.server" (a system property, default http://127.0.0.1:8000/), read when the instance is made.
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket.endsWith("/") ? bucket : bucket + "/";
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(System.getProperty("content.server", "http://127.0.0.1:8000/"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }
}
