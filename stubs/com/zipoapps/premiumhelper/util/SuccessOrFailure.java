// Stand-in for the premium library's result type: a success with a value or a failure with an exception.
package com.zipoapps.premiumhelper.util;

public abstract class SuccessOrFailure<T> {
    public static final class Failure extends SuccessOrFailure<Object> {
        public final Exception exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }
    }

    public static final class Success<T> extends SuccessOrFailure<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }
}
