/*
 * Builds one map, when the class is first initialized, from each FirmwareModels constant's name to
 * the BLE protocol versions that its traits include. Keys keep the enum's declaration order, and
 * callers get only a read-only view.
 */
package app.ble.endpoint;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The lock models the app knows, by name, each with the BLE protocol versions ("1", "2", "3") its
 * firmware speaks.
 */
public final class SupportedModels {

    public static final Map<String, Set<String>> models = build();

    private SupportedModels() {
    }

    private static Map<String, Set<String>> build() {
        Map<String, Set<String>> map = new LinkedHashMap<>();
        for (FirmwareModels model : FirmwareModels.values()) {
            List<? extends SunionTraits> traits = model.getTraits();
            Set<String> versions = new LinkedHashSet<>();
            // Checks run in ascending order, so the LinkedHashSet lists versions as "1", "2", "3";
            // a model with none of these traits maps to an empty set.
            if (traits.contains(SunionTraits.Ble1)) {
                versions.add("1");
            }
            if (traits.contains(SunionTraits.Ble2)) {
                versions.add("2");
            }
            if (traits.contains(SunionTraits.Ble3)) {
                versions.add("3");
            }
            map.put(model.name(), versions);
        }
        return Collections.unmodifiableMap(map);
    }
}
