/*
 * Checks MinHeightLayoutListener on a plain FrameLayout: attached to a child view, it copies the
 * child's height into the container's minimum height at the first layout.
 */
package minenor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinHeightLayoutListenerTest {

    @Test
    public void copiesHeightOnceAfterFirstLayout() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        container.addView(view);
        view.addOnLayoutChangeListener(new MinHeightLayoutListener(container));

        view.layout(0, 0, 100, 40);
        assertEquals(40, container.getMinimumHeight());

        // A second layout to height 90 leaves the minimum at 40, so the listener acts just once.
        view.layout(0, 0, 100, 90);
        assertEquals(40, container.getMinimumHeight());
    }
}
