/*
 * Checks the local storage that its module builds over the test application. Each value kind, and
 * a Gson-serialised array of stations, reads back as stored. Missing keys, removed keys, broken
 * JSON and the literal JSON null all give back the caller's default.
 */
package com.cytavex.android.obiletpartnerapp.data.local;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cytavex.android.obiletpartnerapp.data.api.ApiModule;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    private LocalStorage localStorage;

    @Before
    public void setUp() {
        // Built through the module with the API module's Gson, so objects pass through the same
        // serialisation setup as elsewhere.
        localStorage = new LocalStorageModule().provideLocalStorage(RuntimeEnvironment.getApplication(), new ApiModule().provideGson());
    }

    @Test
    public void valuesAndObjectsRoundTrip() {
        final BusStation station = new BusStation();
        station.id = "3";
        // Turkish letters check that stored text and JSON keep non-ASCII characters intact.
        station.name = "İzmir Otogarı";
        localStorage.storeObject(LocalStorageConstant.BUS_LOCATIONS, new BusStation[]{station});
        localStorage.storeInt("int", 7);
        // 1 << 40 is 1,099,511,627,776, far beyond int range, so only a true long would read back
        // equal.
        localStorage.storeLong("long", 1L << 40);
        localStorage.storeBoolean("boolean", true);
        localStorage.storeFloat("float", 2.5f);
        localStorage.storeString("string", "ş");
        // A zero and a negative byte check that the array keeps every byte value unchanged through
        // storage.
        localStorage.storeByteArray("bytes", new byte[]{7, 0, -3});

        assertEquals("İzmir Otogarı", localStorage.getObject(LocalStorageConstant.BUS_LOCATIONS, BusStation[].class, null)[0].name);
        assertEquals(7, localStorage.getInt("int", 0));
        assertEquals(1L << 40, localStorage.getLong("long", 0));
        assertTrue(localStorage.getBoolean("boolean", false));
        assertEquals(2.5f, localStorage.getFloat("float", 0), 0);
        assertEquals("ş", localStorage.getString("string", null));
        assertArrayEquals(new byte[]{7, 0, -3}, localStorage.getByteArray("bytes", null));
        assertTrue(localStorage.getAllKeys().contains("string"));
    }

    @Test
    public void missingKeysAndUnparsableJsonGiveTheDefaults() {
        final BusStation fallback = new BusStation();
        // assertSame: the very default object is handed back when the key is absent.
        assertSame(fallback, localStorage.getObject("missing", BusStation.class, fallback));
        assertEquals(4, localStorage.getInt("missing", 4));
        assertEquals("default", localStorage.getString("missing", "default"));

        localStorage.storeString("broken", "{not json");
        assertSame(fallback, localStorage.getObject("broken", BusStation.class, fallback));
        // Gson reads the text "null" as a null object; the getter still returns the default rather
        // than null.
        localStorage.storeString("null", "null");
        assertSame(fallback, localStorage.getObject("null", BusStation.class, fallback));

        localStorage.storeInt("removed", 1);
        // After remove the key reads as absent, so getInt yields the default 0, not the stored 1.
        localStorage.remove("removed");
        assertEquals(0, localStorage.getInt("removed", 0));
    }
}
