package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Task: a task that has already completed with its result.
 */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Called at once on the caller's thread here. Play services calls it later on the main
        // thread.
        listener.onComplete(this);
        return this;
    }
}
