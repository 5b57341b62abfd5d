package rest;

import static org.junit.jupiter.api.Assertions.*;

import helpers.Constants;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

class EngineApplicationListenerTest {
    @Test
    void refreshSetsTheServerUrl() {
        try (var context = new GenericApplicationContext()) {
            context.addApplicationListener(new EngineApplicationListener());
            context.refresh();
        }

        assertNotNull(Constants.IP);
        assertEquals("http://" + Constants.IP + ":" + Constants.PORT, Constants.SERVER_URL);
    }
}
