package com.zennora.booster.data.router;

import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.presenter.contract.WolHistoryCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ToolsWolHistoryRepositoryTest {

    private int changes;

    private WolHistoryRepository load() {
        WolHistoryRepository repository = new WolHistoryRepository(new WolHistoryCallback() {
            @Override
            public void onHistoryChanged() {
                changes++;
            }
        });
        repository.loadHistory();
        return repository;
    }

    @Test
    public void storesFieldsJoinedBySeparatorAndReloadsThem() {
        WolHistoryRepository repository = load();
        repository.addHistory("m1", "n1", "p1");
        repository.addHistory("m2", "n2", ""); // an emptied port field: the empty last field is kept
        assertEquals("m1#&#n1#&#p1#&#m2#&#n2#&#", PreferenceUtil.getInstance().getString("wol_history", null));

        repository = load();
        assertEquals(2, repository.getHistory().size());
        assertEquals("n2", repository.getHistory().get(1).getDeviceName());
        repository.removeHistory(0);
        assertEquals("m2#&#n2#&#", PreferenceUtil.getInstance().getString("wol_history", null));
        assertEquals(3, changes);
    }

    @Test
    public void fieldCountNotMultipleOfThreeIsDropped() {
        PreferenceUtil.getInstance().putString("wol_history", "m1#&#n1#&#p1#&#m2");
        assertTrue(load().getHistory().isEmpty());
        assertNull(PreferenceUtil.getInstance().getString("wol_history", null));
    }
}
