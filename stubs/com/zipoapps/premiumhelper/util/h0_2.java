// Stand-in for the premium library's result type: a success with a value or a failure with an exception.
package com.zipoapps.premiumhelper.util;

public abstract class h0_2<T> {
    public static final class b_2 extends h0_2<Object> {
        public final Exception b;

        public b_2(Exception exception) {
            this.b = exception;
        }
    }

    public static final class c_2<T> extends h0_2<T> {
        public final T b;

        public c_2(T value) {
            this.b = value;
        }
    }
}
