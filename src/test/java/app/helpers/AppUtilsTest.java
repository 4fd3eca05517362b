/*
 * Covers AppUtils' static helpers for coroutine scopes, result handling, class boxing, cursors,
 * view trees, script arrays, billing messages and null checks, plus a binder conversion reached
 * through INSTANCE. Many tests use anonymous subclasses that record each call, so the assertions
 * pin down call order and indices as well as results.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.ads.ScriptRuntime;
import com.google.android.gms.internal.measurement.FailureValue;
import com.google.android.gms.internal.measurement.ScriptArray;
import com.google.android.gms.internal.measurement.ScriptMethod;
import com.google.android.gms.internal.measurement.ScriptNumber;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.play_billing.BillingEventMessage;
import com.zipoapps.premiumhelper.util.SuccessOrFailure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One runtime is shared by the script tests; the callbacks below receive it but never use it.
     */
    private final ScriptRuntime runtime = new ScriptRuntime();

    @Test
    public void scopesGetAJobThatCancelScopeCancels() throws Exception {
        // newScope adds a Job when the context has none, so the scope starts active and
        // cancelScope can cancel it; a Job passed in becomes the scope's own job.
        ContextScope scope = AppUtils.newScope(EmptyCoroutineContext.INSTANCE);
        assertTrue(AppUtils.isActive(scope));
        AppUtils.cancelScope(scope);
        assertFalse(AppUtils.isActive(scope));
        Job job = JobKt.Job(null);
        assertSame(job, AppUtils.newScope(job).getCoroutineContext().get(Job.Key));
        ContextScope jobless = new ContextScope(EmptyCoroutineContext.INSTANCE);
        // A scope without a Job counts as active but cannot be cancelled, so cancelScope throws
        // IllegalStateException.
        assertTrue(AppUtils.isActive(jobless));
        assertThrows(IllegalStateException.class, () -> AppUtils.cancelScope(jobless));
        // The suspend lambda's result comes back out of runBlocking through runSuspend.
        assertEquals("done", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, cont) -> AppUtils.runSuspend((inner, c) -> "done", cont)));
    }

    @Test
    public void resultsByCase() {
        Exception error = new Exception("x");
        SuccessOrFailure failure = new SuccessOrFailure.Failure(error);
        SuccessOrFailure success = new SuccessOrFailure.Success<>("v");
        assertSame(error, AppUtils.exceptionOrNull(failure));
        assertNull(AppUtils.exceptionOrNull(success));
        assertEquals("v", AppUtils.valueOrNull(success));
        assertNull(AppUtils.valueOrNull(failure));
        assertTrue(AppUtils.isSuccess(success));
        assertFalse(AppUtils.isSuccess(failure));
        List<Object> seen = new ArrayList<>();
        Function1<Object, kotlin.Unit> record = v -> { seen.add(v); return kotlin.Unit.INSTANCE; };
        // onFailure hands over the whole failure object, not its exception, and onSuccess hands
        // over the unwrapped value. Calls on the other case do nothing, so seen ends as failure
        // then v.
        AppUtils.onFailure(success, record);
        AppUtils.onFailure(failure, record);
        AppUtils.onSuccess(success, record);
        AppUtils.onSuccess(failure, record);
        assertEquals(Arrays.asList(failure, "v"), seen);
        // An anonymous subclass matches neither case, so both helpers throw
        // NoWhenBranchMatchedException instead of skipping it.
        SuccessOrFailure other = new SuccessOrFailure<Object>() {};
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> AppUtils.onSuccess(other, record));
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> AppUtils.onFailure(other, record));
    }

    @Test
    public void toObjectClassBoxesPrimitives() {
        // Primitive classes map to their box types and void maps to Void; reference classes pass
        // through unchanged.
        assertEquals(Integer.class, AppUtils.toObjectClass(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Void.class, AppUtils.toObjectClass(JvmClassMappingKt.getKotlinClass(void.class)));
        assertEquals(String.class, AppUtils.toObjectClass(JvmClassMappingKt.getKotlinClass(String.class)));
    }

    @Test
    public void copyWindowedCursorCopiesOnlyAPartialWindow() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER, data BLOB)");
        j1.Database database = new j1.Database(db);
        n1.Query query = new n1.Query("SELECT id, data FROM t WHERE id >= ?", "0");
        ContentValues row = new ContentValues();
        row.put("id", 1);
        row.put("data", new byte[10]);
        db.insert("t", null, row);
        // With one small row, the database's own cursor comes back rather than a MatrixCursor
        // copy.
        Cursor full = AppUtils.copyWindowedCursor(database, query, true);
        assertFalse(full instanceof MatrixCursor);
        full.close();
        // Three 900,000-byte blobs bring the result to about 2.7 million bytes. The test then
        // expects a MatrixCursor holding all four rows, including the full last blob.
        for (int i = 2; i <= 4; i++) {
            row.put("id", i);
            row.put("data", new byte[900_000]);
            db.insert("t", null, row);
        }
        Cursor copy = AppUtils.copyWindowedCursor(database, query, true);
        assertTrue(copy instanceof MatrixCursor);
        assertEquals(4, copy.getCount());
        copy.moveToLast();
        assertEquals(4, copy.getLong(0));
        assertEquals(900_000, copy.getBlob(1).length);
        copy.close();
        // With the flag false, no copy is made even for the large result.
        Cursor live = AppUtils.copyWindowedCursor(database, query, false);
        assertFalse(live instanceof MatrixCursor);
        live.close();
        MatrixCursor plain = new MatrixCursor(new String[] {"id"});
        // A database whose query returns a cursor that is not windowed gets that same cursor back.
        j1.Database plainDatabase = new j1.Database(db) {
            @Override
            public Cursor query(n1.Query q, CancellationSignal signal) {
                return plain;
            }
        };
        assertSame(plain, AppUtils.copyWindowedCursor(plainDatabase, query, true));
        plain.close();
        db.close();
    }

    @Test
    public void applyToViewsVisitsByTypeAndRecursesIntoContainers() {
        List<String> visits = new ArrayList<>();
        androidx.fragment.app.x_2 visitor = new androidx.fragment.app.x_2() {
            @Override public void f(View view) { visits.add("f:" + view.getClass().getSimpleName()); }
            @Override public void u(hb.t_2 view) { visits.add("u"); }
            @Override public void q(hb.o_2 view) { visits.add("q"); }
            @Override public void h(hb.e_2 view) { visits.add("h"); }
            @Override public void v(mc.w_2 view) { visits.add("v"); }
        };
        hb.t_2 root = new hb.t_2(context);
        FrameLayout plain = new FrameLayout(context);
        mc.w_2 pager = new mc.w_2(context);
        root.addView(new hb.o_2(context));
        root.addView(plain);
        plain.addView(new hb.e_2(context));
        plain.addView(pager);
        pager.addView(new View(context));
        // The walk is depth first, parent before children. Each view goes to the visitor method
        // for its type, with f for any other view, and the walk recurses into the FrameLayout and
        // the w_2 pager alike.
        AppUtils.applyToViews(visitor, root);
        assertEquals(Arrays.asList("u", "q", "f:FrameLayout", "h", "v", "f:View"), visits);
    }

    /**
     * A null leaves a hole at that index instead of storing a value.
     */
    private static ScriptArray array(Double... values) {
        ScriptArray array = new ScriptArray();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) array.set(i, new ScriptNumber(values[i]));
        }
        return array;
    }

    @Test
    public void filterArrayValuesSkipsHolesKeepsMatchesAndStops() {
        List<Double> indices = new ArrayList<>();
        ScriptMethod itself = new ScriptMethod() {
            @Override public ScriptValue call(ScriptRuntime r, List<ScriptValue> args) {
                indices.add(((ScriptNumber) args.get(1)).value);
                return args.get(0);
            }
        };
        // The source is 1, a hole, 0, 3, and the callback returns its own element, so each result
        // is truthy exactly when the element is.
        ScriptArray source = array(1d, null, 0d, 3d);
        ScriptArray kept = AppUtils.filterArrayValues(source, runtime, itself, null, true);
        // The hole is never passed to the callback. With the last argument true, the falsy 0 at
        // index 2 is dropped, and kept elements stay at their original indices.
        assertEquals(Arrays.asList(0d, 2d, 3d), indices);
        assertTrue(kept.has(0) && !kept.has(2) && kept.has(3));
        // A null last argument keeps every visited element, whatever the callback returns.
        ScriptArray all = AppUtils.filterArrayValues(source, runtime, itself, null, null);
        assertTrue(all.has(2));
        // With the fourth argument false, the scan ends before index 3: index 0 is kept but 3 is
        // not.
        ScriptArray stopped = AppUtils.filterArrayValues(source, runtime, itself, false, null);
        assertTrue(stopped.has(0) && !stopped.has(3));
    }

    @Test
    public void reduceArrayInBothDirections() {
        List<Double> indices = new ArrayList<>();
        ScriptMethod sum = new ScriptMethod() {
            @Override public ScriptValue call(ScriptRuntime r, List<ScriptValue> args) {
                indices.add(((ScriptNumber) args.get(2)).value);
                return new ScriptNumber(((ScriptNumber) args.get(0)).value + ((ScriptNumber) args.get(1)).value);
            }
        };
        ScriptArray source = array(1d, null, 2d, 3d);
        // With no initial value, element 0 starts the fold and the callback runs at indices 2 and
        // 3, giving 1+2+3 = 6.
        assertEquals(6d, ((ScriptNumber) AppUtils.reduceArray(source, runtime, new ArrayList<>(Arrays.asList(sum)), true)).value, 0);
        assertEquals(Arrays.asList(2d, 3d), indices);
        indices.clear();
        // From the end, with 10 as the start, the calls run at 3, 2 and 0, skipping the hole,
        // giving 10+3+2+1 = 16.
        ScriptValue fromEnd = AppUtils.reduceArray(source, runtime, new ArrayList<>(Arrays.asList(sum, new ScriptNumber(10))), false);
        assertEquals(16d, ((ScriptNumber) fromEnd).value, 0);
        assertEquals(Arrays.asList(3d, 2d, 0d), indices);
    }

    @Test
    public void reduceArrayErrors() {
        ScriptMethod failing = new ScriptMethod() {
            @Override public ScriptValue call(ScriptRuntime r, List<ScriptValue> args) { return new FailureValue(); }
        };
        // An empty array with no initial value throws IllegalStateException, and so does a
        // FailureValue returned mid-fold.
        assertThrows(IllegalStateException.class, () -> AppUtils.reduceArray(new ScriptArray(), runtime, new ArrayList<>(Arrays.asList(failing)), true));
        assertThrows(IllegalStateException.class, () -> AppUtils.reduceArray(array(1d, 2d), runtime, new ArrayList<>(Arrays.asList(failing)), true));
        // A first argument that is not a method, a FailureValue as the start, no arguments or
        // three arguments each throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.reduceArray(array(1d), runtime, new ArrayList<>(Arrays.asList(new ScriptNumber(1))), true));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.reduceArray(array(1d), runtime, new ArrayList<>(Arrays.asList(failing, new FailureValue())), true));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.reduceArray(array(1d), runtime, new ArrayList<>(), true));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.reduceArray(array(1d), runtime, new ArrayList<>(Arrays.asList(failing, failing, failing)), true));
    }

    @Test
    public void billingProtosCarryTheirFields() {
        assertEquals(5, AppUtils.buildIntProto(5).value);
        // The first argument becomes the result's reason and the second the event type; the
        // BillingResult supplies the code and message.
        BillingEventMessage event = AppUtils.buildBillingEvent(2, 3, new BillingResult(7, "msg"));
        assertEquals(3, event.eventType);
        assertEquals(7, event.result.responseCode);
        assertEquals("msg", event.result.debugMessage);
        assertEquals(2, event.result.reason);
    }

    @Test
    public void equalsNullSafeAndChecks() {
        assertTrue(AppUtils.equalsNullSafe(null, null));
        assertFalse(AppUtils.equalsNullSafe(null, "a"));
        assertFalse(AppUtils.equalsNullSafe("a", null));
        // Equality goes by equals, not identity, and null equals only null.
        assertTrue(AppUtils.equalsNullSafe("a", new String("a")));
        AppUtils.checkArgument(true);
        assertThrows(IllegalArgumentException.class, () -> AppUtils.checkArgument(false));
        assertThrows(NullPointerException.class, () -> AppUtils.checkNotNullProvides(null));
        assertThrows(NullPointerException.class, () -> AppUtils.checkNotNullProvision(null));
    }

    @Test
    public void supplierAndBinderConversion() {
        // A null binder gives null. A binder with a local interface attached under the
        // review-service descriptor returns that object, and any other binder is wrapped in a
        // ReviewServiceProxy.
        assertNull(AppUtils.INSTANCE.asInterface(null));
        Binder local = new Binder();
        e8.ReviewService service = () -> local;
        local.attachInterface(service, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        assertSame(service, AppUtils.INSTANCE.asInterface(local));
        IBinder remote = new Binder();
        Object proxy = AppUtils.INSTANCE.asInterface(remote);
        assertSame(remote, ((e8.ReviewServiceProxy) proxy).asBinder());
    }
}
