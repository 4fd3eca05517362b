/*
 * Collects static helpers for coroutine scopes, result wrappers, database cursors, view trees,
 * scripted array operations, billing protobuf messages and instant-app detection, plus two
 * interface methods. Most helpers stand alone. newScope guarantees a Job, so cancelScope and
 * isActive have one to act on, and the SuccessOrFailure helpers branch on its Success and Failure
 * subclasses. isInstantApp keeps a process-wide cache in two static fields under the class lock,
 * and PackageInfoProvider reuses it when the binder caller is this process. filterArrayValues and
 * reduceArray walk a ScriptArray by index and pass each element to a script callback, while
 * copyWindowedCursor may replace a database cursor with an in-memory copy.
 */
package app.helpers;

import android.content.Context;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.JobKt;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.x_2;

import com.google.android.gms.internal.measurement.ArgumentChecks;
import com.google.android.gms.internal.measurement.Flag;
import com.google.android.gms.internal.measurement.Flags;
import com.google.android.gms.internal.play_billing.BillingEventMessage;
import com.google.android.gms.internal.play_billing.BillingResultMessage;
import com.google.android.gms.internal.play_billing.IntMessage;
import com.google.android.gms.internal.play_billing.MessageBuilder;
import com.zipoapps.premiumhelper.util.SuccessOrFailure;

import e8.BinderConverter;
import e8.ReviewServiceProxy;

import h6.PlatformVersion;

import hb.g_2;
import hb.m_2;
import hb.n_2;
import hb.r_2;
import hb.s_2;
import hb.t_2;

import j1.Database;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

import mc.w_2;

import n1.Query;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import y6.ValueSupplier;

/**
 * Implements BinderConverter through asInterface and ValueSupplier through get; every other member
 * is static and needs no instance.
 */
public final class AppUtils implements BinderConverter, ValueSupplier {
    public static final AppUtils INSTANCE = new AppUtils();
    public static final AppUtils SHARED = new AppUtils();
    /**
     * Cached answer of isInstantApp, valid only while cachedAppContext is the same application
     * context object; null means not yet computed.
     */
    public static Boolean cachedInstantApp = null;
    /**
     * Application context that the cached answer belongs to; isInstantApp compares it by identity
     * and recomputes when a different context arrives.
     */
    public static Context cachedAppContext = null;

    /**
     * Adds a fresh Job when the context has none, so the returned scope carries a Job and
     * cancelScope on it does not reach its exception branch; a context that already holds a Job is
     * kept unchanged, so cancelling the scope cancels that existing Job.
     */
    public static final kotlinx.coroutines.internal.ContextScope newScope(CoroutineContext context) {
        return new kotlinx.coroutines.internal.ContextScope((context.get(Job.Key) == null) ? context.plus(JobKt.Job(null)) : context);
    }

    /**
     * Cancellation goes through the Job in the scope's context; a scope without one raises
     * IllegalStateException rather than silently doing nothing.
     */
    public static void cancelScope(kotlinx.coroutines.internal.ContextScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }

    /**
     * Throws a message-less IllegalArgumentException when the condition is false; a true condition
     * returns with no effect.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNullProvides(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Starts block at once on the caller's thread inside a ScopeCoroutine that shares the caller's
     * context and continuation and serves as the block's receiver scope. The return value is
     * either the block's result or the coroutine-suspended marker, which the calling state machine
     * must handle.
     */
    public static final Object runSuspend(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        Object result = kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
        return result;
    }

    /**
     * Returns the Failure's stored exception, otherwise null; a null result fails the parameter
     * check first.
     */
    public static final Exception exceptionOrNull(SuccessOrFailure result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof SuccessOrFailure.Failure) {
            return ((SuccessOrFailure.Failure) result).exception;
        }
        return null;
    }

    /**
     * Maps a KClass to its Java class and boxes primitives. For int.class the primitive check
     * passes, the switch matches "int" and Integer.class is returned, while reference types come
     * back as they are. The cast assumes the KClass is a ClassBasedDeclarationContainer.
     */
    public static final Class toObjectClass(kotlin.reflect.KClass kotlinClass) {
        Class javaClass;
        Intrinsics.checkNotNullParameter(kotlinClass, "<this>");
        javaClass = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kotlinClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // Primitive class names are the Java keywords, so these nine cases cover all eight
        // primitives plus void.
        switch (javaClass.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return javaClass;
        }
    }

    /**
     * Counterpart of exceptionOrNull: returns the Success value, or null for a Failure, so a
     * Success holding null cannot be told apart from a Failure here.
     */
    public static final Object valueOrNull(SuccessOrFailure result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof SuccessOrFailure.Success) {
            return ((SuccessOrFailure.Success) result).value;
        }
        return null;
    }

    /**
     * Answers from the cache when the same application context asked before, and recomputes
     * otherwise; synchronized keeps the two static fields consistent across threads.
     */
    public static synchronized boolean isInstantApp(Context context) {
        boolean isInstantApp;
        Context applicationContext = context.getApplicationContext();
        Boolean cached = cachedInstantApp;
        if (cachedAppContext != null && cached != null && cachedAppContext == applicationContext) {
            return cached.booleanValue();
        }
        // Clearing first means that if detection throws, the next call recomputes instead of
        // returning the old context's answer.
        cachedInstantApp = null;
        // From Android O the package manager answers directly; on older platforms, finding the
        // instant-apps runtime class on the class loader counts as true.
        if (PlatformVersion.isAtLeastO()) {
            isInstantApp = applicationContext.getPackageManager().isInstantApp();
            cachedInstantApp = Boolean.valueOf(isInstantApp);
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        // The context is recorded only after a value is stored, so a normal return always leaves
        // both cache fields filled together.
        cachedAppContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }

    /**
     * A scope with no Job is reported as active; otherwise the Job's own state is returned.
     */
    public static final boolean isActive(CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    public static final boolean isSuccess(SuccessOrFailure result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return result instanceof SuccessOrFailure.Success;
    }

    /**
     * Invokes action with the Failure object itself, not its exception. Success is ignored, and
     * any other value, including null, throws NoWhenBranchMatchedException because no null check
     * runs first.
     */
    public static final void onFailure(SuccessOrFailure result, Function1 action) {
        if (result instanceof SuccessOrFailure.Success) {
            return;
        }
        if (result instanceof SuccessOrFailure.Failure) {
            action.invoke((SuccessOrFailure.Failure) result);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Invokes action with the unwrapped Success value; Failure is ignored and any other subtype
     * throws NoWhenBranchMatchedException.
     */
    public static final void onSuccess(SuccessOrFailure result, Function1 action) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof SuccessOrFailure.Success) {
            action.invoke(((SuccessOrFailure.Success) result).value);
        } else if (result instanceof SuccessOrFailure.Failure) {
            return;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Runs the query and, when copyIfPartial is set and the cursor is windowed, checks whether its
     * window holds every row. If it does not, all rows are copied into a MatrixCursor and the
     * source is closed. In every other case the original cursor is returned open, and the caller
     * must close it.
     */
    public static final android.database.Cursor copyWindowedCursor(Database db, Query query, boolean copyIfPartial) {
        Intrinsics.checkNotNullParameter(db, "db");
        android.database.Cursor cursor = db.query(query, null);
        boolean isWindowed = cursor instanceof AbstractWindowedCursor;
        if (!copyIfPartial) {
            return cursor;
        }
        if (isWindowed) {
            AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
            int count = abstractWindowedCursor.getCount();
            // Without a window the row count stands in for the window size, so the test passes and
            // no copy is made. For example, 5000 rows with a window of 2000 fails the test and
            // triggers the copy.
            if ((abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count) >= count) {
                return cursor;
            }
            // The window holds only part of the rows, so copy everything into memory and close the source.
            Intrinsics.checkNotNullParameter(cursor, "c");
            Closeable closeable = cursor;
            MatrixCursor matrixCursor;
            try {
                android.database.Cursor source = (android.database.Cursor) closeable;
                // The initial capacity is the full row count, so the in-memory cursor is sized
                // once.
                matrixCursor = new MatrixCursor(source.getColumnNames(), source.getCount());
                while (source.moveToNext()) {
                    Object[] row = new Object[source.getColumnCount()];
                    int columnCount = cursor.getColumnCount();
                    for (int i = 0; i < columnCount; i++) {
                        // Each cell is read with the getter for its stored type so the value keeps
                        // that type: integers become Long, floats Double, text String and blobs
                        // byte arrays. Any other type code throws IllegalStateException.
                        int type = source.getType(i);
                        if (type == Cursor.FIELD_TYPE_NULL) {
                            row[i] = null;
                        } else if (type == Cursor.FIELD_TYPE_INTEGER) {
                            row[i] = Long.valueOf(source.getLong(i));
                        } else if (type == Cursor.FIELD_TYPE_FLOAT) {
                            row[i] = Double.valueOf(source.getDouble(i));
                        } else if (type == Cursor.FIELD_TYPE_STRING) {
                            row[i] = source.getString(i);
                        } else if (type != Cursor.FIELD_TYPE_BLOB) {
                            throw new IllegalStateException();
                        } else {
                            row[i] = source.getBlob(i);
                        }
                    }
                    matrixCursor.addRow(row);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(closeable, th);
                }
            }
            // The source is closed only after every row has been copied; the copy stays open for
            // the caller.
            CloseableKt.closeFinally(closeable, null);
            return matrixCursor;
        } else {
            return cursor;
        }
    }

    /**
     * Visits view and its subtree depth-first and makes exactly one applier call per view, chosen
     * by the first instanceof test that matches, so the order of the tests decides for views that
     * match several types. For the first eight typed cases and for any other ViewGroup, children
     * are visited after the parent; the next eight typed cases get no child visits.
     */
    public static final void applyToViews(x_2 applier, View view) {
        Intrinsics.checkNotNullParameter(applier, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view instanceof t_2) {
            applier.u((t_2) view);
            // The cast assumes these typed views are ViewGroups; each child is handled by a
            // recursive call.
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof hb.d_2) {
            applier.g((hb.d_2) view);
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof hb.f_2) {
            applier.i((hb.f_2) view);
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof hb.j_2) {
            applier.l((hb.j_2) view);
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof hb.l_2) {
            applier.n((hb.l_2) view);
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof m_2) {
            applier.o((m_2) view);
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof r_2) {
            applier.s((r_2) view);
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof w_2) {
            applier.v((w_2) view);
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (true) {
                if (it.hasNext()) {
                    applyToViews(applier, (View) it.next());
                } else {
                    return;
                }
            }
        } else if (view instanceof hb.o_2) {
            // These types get their applier call, but their children, if any, are not visited.
            applier.q((hb.o_2) view);
        } else if (view instanceof hb.e_2) {
            applier.h((hb.e_2) view);
        } else if (view instanceof g_2) {
            applier.j((g_2) view);
        } else if (view instanceof hb.i_2) {
            applier.k((hb.i_2) view);
        } else if (view instanceof hb.k_2) {
            applier.m((hb.k_2) view);
        } else if (view instanceof hb.p_2) {
            applier.r((hb.p_2) view);
        } else if (view instanceof n_2) {
            applier.p((n_2) view);
        } else if (view instanceof s_2) {
            applier.t((s_2) view);
        } else {
            // Any view that matches none of the types gets the general applier call, and its
            // children are walked when it is a ViewGroup.
            applier.f(view);
            if (view instanceof ViewGroup) {
                Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
                while (true) {
                    if (it.hasNext()) {
                        applyToViews(applier, (View) it.next());
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Calls callback with (element, index, array) for each present index and writes the callback's
     * result, not the element, at the same index of a new array. Iteration stops at the first
     * result whose boolean equals stopValue. A null keepValue keeps every result; otherwise only
     * results whose boolean equals keepValue are kept. Absent indices stay holes. For example,
     * stopValue null and keepValue TRUE never stop and keep only truthy results at their original
     * indices.
     */
    public static com.google.android.gms.internal.measurement.ScriptArray filterArrayValues(com.google.android.gms.internal.measurement.ScriptArray array, com.google.android.gms.internal.ads.ScriptRuntime runtime, com.google.android.gms.internal.measurement.ScriptCallback callback, Boolean stopValue, Boolean keepValue) {
        com.google.android.gms.internal.measurement.ScriptArray filtered = new com.google.android.gms.internal.measurement.ScriptArray();
        Iterator indices = array.indices();
        while (indices.hasNext()) {
            int index = ((Integer) indices.next()).intValue();
            if (array.has(index)) {
                com.google.android.gms.internal.measurement.ScriptValue callbackResult = callback.call(runtime, Arrays.asList(array.get(index), new com.google.android.gms.internal.measurement.ScriptNumber(index), array));
                if (callbackResult.toBoolean().equals(stopValue)) {
                    break;
                } else if (keepValue == null || callbackResult.toBoolean().equals(keepValue)) {
                    filtered.set(index, callbackResult);
                }
            }
        }
        return filtered;
    }

    /**
     * Calls copyOnWrite before the setter on builder.instance, as with the message's other
     * builders, then build returns the finished message.
     */
    public static IntMessage buildIntProto(int value) {
        MessageBuilder builder = IntMessage.newBuilder();
        builder.copyOnWrite();
        IntMessage.setValue((IntMessage) builder.instance, value);
        return (IntMessage) builder.build();
    }

    /**
     * Builds a nested message: the result part carries the billing response code, debug message
     * and reason, and the event wraps that result with eventType. The result builder is built
     * before it is set on the event, and every setter is preceded by copyOnWrite on its own
     * builder.
     */
    public static BillingEventMessage buildBillingEvent(int reason, int eventType, com.android.billingclient.api.BillingResult billingResult) {
        MessageBuilder eventBuilder = BillingEventMessage.newBuilder();
        MessageBuilder resultBuilder = BillingResultMessage.newBuilder();
        int responseCode = billingResult.responseCode;
        resultBuilder.copyOnWrite();
        BillingResultMessage.setResponseCode((BillingResultMessage) resultBuilder.instance, responseCode);
        String debugMessage = billingResult.debugMessage;
        resultBuilder.copyOnWrite();
        BillingResultMessage.setDebugMessage((BillingResultMessage) resultBuilder.instance, debugMessage);
        resultBuilder.copyOnWrite();
        BillingResultMessage.setReason((BillingResultMessage) resultBuilder.instance, reason);
        eventBuilder.copyOnWrite();
        BillingEventMessage.setResult((BillingEventMessage) eventBuilder.instance, (BillingResultMessage) resultBuilder.build());
        eventBuilder.copyOnWrite();
        BillingEventMessage.setEventType((BillingEventMessage) eventBuilder.instance, eventType);
        return (BillingEventMessage) eventBuilder.build();
    }

    /**
     * Same null rejection as checkNotNullProvides, with the identical message.
     */
    public static void checkNotNullProvision(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Compares identity first, so two nulls or the same object are equal; a null first argument
     * with a non-null second gives false, and otherwise obj.equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Implements reduce and reduceRight over a script array. The arguments are a callback and an
     * optional initial value, both evaluated through runtime. Without an initial value, the first
     * visited element seeds the accumulator. Each present index then passes (accumulator, element,
     * index, array) to the callback, and the result becomes the new accumulator.
     */
    public static com.google.android.gms.internal.measurement.ScriptValue reduceArray(com.google.android.gms.internal.measurement.ScriptArray array, com.google.android.gms.internal.ads.ScriptRuntime runtime, ArrayList arguments, boolean fromStart) {
        com.google.android.gms.internal.measurement.ScriptValue accumulator;
        com.google.android.gms.internal.measurement.ScriptValue callbackResult;
        // Only one or two arguments are allowed; ArgumentChecks tests the count before anything is
        // evaluated.
        ArgumentChecks.atLeast("reduce", 1, arguments);
        ArgumentChecks.atMost("reduce", 2, arguments);
        com.google.android.gms.internal.measurement.ScriptValue callback = runtime.evaluate((com.google.android.gms.internal.measurement.ScriptValue) arguments.get(0));
        if (!(callback instanceof com.google.android.gms.internal.measurement.ScriptMethod)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        if (arguments.size() == 2) {
            com.google.android.gms.internal.measurement.ScriptValue initialValue = runtime.evaluate((com.google.android.gms.internal.measurement.ScriptValue) arguments.get(1));
            if (initialValue instanceof com.google.android.gms.internal.measurement.FailureValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
            accumulator = initialValue;
            callbackResult = null;
        } else if (array.length() != 0) {
            accumulator = null;
            callbackResult = null;
        } else {
            throw new IllegalStateException("Empty array with no initial value error");
        }
        com.google.android.gms.internal.measurement.ScriptMethod method = (com.google.android.gms.internal.measurement.ScriptMethod) callback;
        int length = array.length();
        // Forward runs from 0 to length-1 with step 1, backward from length-1 to 0 with step -1.
        // For length 3 backward with no initial value, element 2 seeds the accumulator, indices 1
        // and 0 are visited, and index -1 stops the loop because (0 - -1) * -1 = -1 < 0.
        int index = fromStart ? 0 : length - 1;
        int end = fromStart ? length - 1 : 0;
        int step = fromStart ? 1 : -1;
        if (accumulator == null) {
            accumulator = array.get(index);
            index += step;
        }
        while (true) {
            // Multiplying by step makes one test work in both directions: the product stays
            // non-negative until index passes end.
            if ((end - index) * step >= 0) {
                // Holes are skipped without calling the callback, but index still advances.
                if (array.has(index)) {
                    callbackResult = method.call(runtime, Arrays.asList(accumulator, array.get(index), new com.google.android.gms.internal.measurement.ScriptNumber(index), array));
                    if (callbackResult instanceof com.google.android.gms.internal.measurement.FailureValue) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                    accumulator = callbackResult;
                }
                index += step;
            } else {
                break;
            }
        }
        return accumulator;
    }

    /**
     * Returns the current value of the flag held by Flags.INSTANCE, looked up through its supplier
     * on every call.
     */
    @Override
    public Object get() {
        return ((Flag) Flags.INSTANCE.flag.get()).get();
    }

    /**
     * Converts a binder to the review service interface. A null binder gives null, a local
     * implementation registered under the descriptor is returned directly, and any other binder is
     * wrapped in a ReviewServiceProxy.
     */
    @Override
    public Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (queryLocalInterface instanceof e8.ReviewService) {
            return (e8.ReviewService) queryLocalInterface;
        }
        return new ReviewServiceProxy(binder);
    }
}
