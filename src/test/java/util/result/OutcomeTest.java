package util.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OutcomeTest {
    @Test
    public void casesCarryTheirSuccessAndPayload() {
        Outcome.Value<Integer> value = new Outcome.Value<>(7, false);
        Outcome.Reference<Object> reference = new Outcome.Reference<>(true, "ref-1");
        assertEquals(Integer.valueOf(7), value.value);
        assertFalse(value.success);
        assertEquals("ref-1", reference.reference);
        assertTrue(reference.success);
        assertTrue(Outcome.Success.INSTANCE.success);
        assertFalse(Outcome.Failure.INSTANCE.success);
    }
}
