/*
 * Keeps a catalog of device models: each constant pairs three Android string resource IDs (display
 * name, FAQ link, installation video) with a list of capability traits. The Companion answers
 * capability questions in three steps. It scans values() in declaration order, keeps the constants
 * whose name() appears in supportModels, then filters on traits. Most queries return constant
 * names, but supportFirmwareModels and supportInstallVideoFirmwareModels return the constants
 * themselves. The static methods on the enum forward to the Companion singleton, and the Companion
 * alone reads and writes the process-wide existWifiLock flag.
 */
package com.vellemex.ikeyconnect.data.remote.api;

import app.shared.x1_2;

import com.vellemex.ikeyconnect.v3.R;

import eh.o_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import zh.n_2;

/**
 * Every Companion query walks values(), so the declaration order below is the order of every
 * result list, and reordering constants reorders those lists. Each constant's name() is also the
 * key matched against supportModels, so renaming a constant drops it from every query unless that
 * string is changed to match.
 */
public enum FirmwareModels {
    /**
     * Ble1 group: KD0 and TD0 are the only constants that supportBle1FirmwareModels can return.
     */
    KD0(R.string.model_kd0,
            R.string.support_faq_url_kd0,
            R.string.support_installation_video_kd0,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble1,SunionTraits.InstallVideo,SunionTraits.OfflineAccess})),
    TD0(R.string.model_td0,
            R.string.support_faq_url_td0,
            R.string.support_installation_video_td0,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble1,SunionTraits.Preamble,SunionTraits.InstallVideo,SunionTraits.OfflineAccess})),
    /**
     * Ble2 group: TLR0, KDW00 and TNRFp00. Of these, only KDW00 has WiFi, so it alone passes
     * supportBle2WifiFirmwareModels.
     */
    TLR0(R.string.model_tlr0,
            R.string.support_faq_url_tlr0,
            R.string.support_installation_video_tlr0,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble2,SunionTraits.Preamble,SunionTraits.InstallVideo,SunionTraits.OfflineAccess})),
    /**
     * KDW00 has neither OfflineAccess nor InstallVideo, so the offline-access and install-video
     * queries leave it out even though it is supported.
     */
    KDW00(R.string.model_kdw00,
            R.string.support_faq_url_kdw00,
            R.string.support_installation_video_kdw00,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble2,SunionTraits.WiFi})),
    TNRFp00(R.string.model_tnrfp00,
            R.string.support_faq_url_tnrfp00,
            R.string.support_installation_video_tnrfp00,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble2,SunionTraits.Preamble,SunionTraits.NLock,SunionTraits.OfflineAccess})),
    /**
     * Ble3 group runs from here to the end. KD01, TNRFp01, KDFa01 and TD01 carry BindAccessory,
     * and they form the result of supportBindBle3FirmwareModels.
     */
    KD01(R.string.model_kd01,
            R.string.support_faq_url_kd01,
            R.string.support_installation_video_kd01,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble3, SunionTraits.BleFirmwareUpdate, SunionTraits.WiFiFirmwareUpdate,
                    SunionTraits.InstallVideo,SunionTraits.OfflineAccess,SunionTraits.BindAccessory})),
    TNRFp01(R.string.model_tnrfp01,
            R.string.support_faq_url_tnrfp01,
            R.string.support_installation_video_tnrfp01,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble3, SunionTraits.BleFirmwareUpdate, SunionTraits.WiFiFirmwareUpdate,
                    SunionTraits.InstallVideo, SunionTraits.NLock,SunionTraits.OfflineAccess,SunionTraits.BindAccessory})),
    /**
     * KDW01 and TDW01 are the only Ble3 constants with WiFi and without Accessory, so they are
     * exactly the result of supportBle3WifiLockFirmwareModels.
     */
    KDW01(R.string.model_kdw01,
            R.string.support_faq_url_kdw01,
            R.string.support_installation_video_kdw01,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble3, SunionTraits.WiFi, SunionTraits.WiFiFirmwareUpdate,
                    SunionTraits.InstallVideo,SunionTraits.OfflineAccess})),
    KDFa01(R.string.model_kdfa01,
            R.string.support_faq_url_kdfa01,
            R.string.support_installation_video_kdfa01,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble3,SunionTraits.InstallVideo,SunionTraits.OfflineAccess,SunionTraits.BindAccessory})),
    TD01(R.string.model_td01,
            R.string.support_faq_url_td01,
            R.string.support_installation_video_td01,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble3, SunionTraits.BleFirmwareUpdate, SunionTraits.WiFiFirmwareUpdate,
                    SunionTraits.InstallVideo,SunionTraits.OfflineAccess,SunionTraits.BindAccessory})),
    TDW01(R.string.model_tdw01,
            R.string.support_faq_url_tdw01,
            R.string.support_installation_video_tdw01,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble3, SunionTraits.WiFiFirmwareUpdate, SunionTraits.WiFi,
                    SunionTraits.InstallVideo,SunionTraits.OfflineAccess})),
    /**
     * PWG01 is the only constant with Accessory. This excludes it from the Ble3 lock and
     * offline-access queries, makes it the sole plug model, and keeps isSupportAccessory true
     * while its name stays in supportModels. It has WiFiOnly rather than WiFi, and among the WiFi
     * queries only supportWiFiModels accepts WiFiOnly.
     */
    PWG01(R.string.model_pwg01,
            R.string.support_faq_url_pwg01,
            R.string.support_installation_video_pwg01,
            x1_2.l(new SunionTraits[]{SunionTraits.Ble3, SunionTraits.WiFiOnly,
                    SunionTraits.BleFirmwareUpdate, SunionTraits.WiFiFirmwareUpdate, SunionTraits.Accessory}));


    /**
     * The enum's static initializer creates this single Companion, passing a null marker; every
     * static forwarder below delegates to it.
     */
    public static final Companion Companion = new Companion(null);
    private static final String PROJECT_NAME = "iKeyConnect";
    /**
     * Every Companion query first keeps only constants whose name() equals an element of this
     * list, compared case-sensitively with String.equals. A constant absent from the list
     * therefore disappears from all results even if its traits match. The literal names all twelve
     * constants in a different order from the declarations, but results still follow declaration
     * order.
     */
    public static final List<String> supportModels = n_2.S("KD0,TD0,TLR0,KDW00,KDW01,TNRFp00,KD01,TNRFp01,KDFa01,TD01,TDW01,PWG01", new String[]{","});
    /**
     * This is an Android string resource ID, not text; callers must resolve it through Resources
     * to get the string.
     */
    public static final int globalCompleteResId = R.string.global_complete;
    /**
     * This flag is shared by the whole process and starts false. No constant's traits affect it;
     * it changes only when setExistWifiLock is called.
     */
    private static boolean existWifiLock = false;
    /**
     * This value is fixed at false and has no setter, so getOldDeviceMigration always reports
     * false.
     */
    private static final boolean oldDeviceMigration = false;

    /**
     * Holds an R.string resource ID rather than text, and faqUrl and installationVideoId below do
     * the same; callers resolve all three through Android resources.
     */
    private final int displayName;
    private final int faqUrl;
    private final int installationVideoId;
    /**
     * Every Companion filter consults this list only through List.contains, so order and
     * duplicates inside it never change a query result.
     */
    private final List<SunionTraits> traits;

    FirmwareModels( int displayName, int faqUrl, int installationVideo, List<? extends SunionTraits> traits) {
        this.displayName = displayName;
        this.faqUrl = faqUrl;
        this.installationVideoId = installationVideo;
        // The unchecked cast from the wildcard type stores the same list by reference. The queries
        // here only read its elements, and every element is a trait value.
        this.traits = (List<SunionTraits>) traits;
    }

    public final int getDisplayName() {
        return this.displayName;
    }

    public final int getFaqUrl() {
        return this.faqUrl;
    }

    public final int getInstallationVideoId() {
        return this.installationVideoId;
    }

    /**
     * Returns the stored list itself, the same instance the Companion filters test.
     */
    public final List<SunionTraits> getTraits() {
        return this.traits;
    }

    // Kotlin callers reach the Companion queries as static members of FirmwareModels.
    public static int getGlobalCompleteResId() {
        return Companion.getGlobalCompleteResId();
    }

    public static List<String> supportBle1FirmwareModels() {
        return Companion.supportBle1FirmwareModels();
    }

    public static List<String> supportBle2FirmwareModels() {
        return Companion.supportBle2FirmwareModels();
    }

    public static List<String> supportBle2WifiFirmwareModels() {
        return Companion.supportBle2WifiFirmwareModels();
    }

    public static List<String> supportBle3FirmwareModels() {
        return Companion.supportBle3FirmwareModels();
    }

    public static List<String> supportBle3LockFirmwareModels() {
        return Companion.supportBle3LockFirmwareModels();
    }

    public static List<String> supportBle3WifiLockFirmwareModels() {
        return Companion.supportBle3WifiLockFirmwareModels();
    }

    public static List<String> supportOfflineAccessFirmwareModels() {
        return Companion.supportOfflineAccessFirmwareModels();
    }

    public static List<String> supportPlugFirmwareModels() {
        return Companion.supportPlugFirmwareModels();
    }

    /**
     * Returns the static list that every Companion query filters against, not a copy.
     */
    public static List<String> getSupportModels() {
        return Companion.getSupportModels();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored. This public constructor lets the enum's static initializer build
         * the Companion even though the no-argument constructor is private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();

        }


        /**
         * The result reflects the latest setExistWifiLock call anywhere in the process, or false
         * if none has been made.
         */
        public final boolean getExistWifiLock() {
            return FirmwareModels.existWifiLock;
        }

        public final int getGlobalCompleteResId() {
            return FirmwareModels.globalCompleteResId;
        }

        public final boolean getOldDeviceMigration() {
            return FirmwareModels.oldDeviceMigration;
        }

        public final List<String> getSupportModels() {
            return FirmwareModels.supportModels;
        }

        /**
         * Returns true at the first supported constant that has Accessory. With PWG01 in
         * supportModels the result is true. It is false only when no supported constant carries
         * Accessory, which includes the case where supportModels matches no constant name.
         */
        public final boolean isSupportAccessory() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Accessory)) {
                    return true;
                }
            }
            return false;
        }

        public final void setExistWifiLock(boolean existWifiLock) {
            FirmwareModels.existWifiLock = existWifiLock;
        }

        /**
         * Filters in three passes: supported names, then Ble3, then BindAccessory. With every name
         * supported, the result is KD01, TNRFp01, KDFa01, TD01.
         */
        public final List<String> supportBindBle3FirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble3Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble3)) {
                    ble3Models.add(fwModel);
                }
            }
            List<FirmwareModels> bindModels = new ArrayList<>();
            for (FirmwareModels fwModel : ble3Models) {
                if (fwModel.getTraits().contains(SunionTraits.BindAccessory)) {
                    bindModels.add(fwModel);
                }
            }
            // Names are appended in bindModels order, which keeps the declaration order from
            // values(); the other name queries build their results the same way.
            List<String> names = new ArrayList<>(o_2.u(bindModels));
            for (FirmwareModels fwModel : bindModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * With every name supported this yields KD0 and TD0. Only Ble1 is tested, so TD0's
         * Preamble trait plays no part.
         */
        public final List<String> supportBle1FirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble1Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble1)) {
                    ble1Models.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(ble1Models));
            for (FirmwareModels fwModel : ble1Models) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * With every name supported this yields TLR0, KDW00, TNRFp00; WiFi and Preamble are not
         * considered.
         */
        public final List<String> supportBle2FirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble2Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble2)) {
                    ble2Models.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(ble2Models));
            for (FirmwareModels fwModel : ble2Models) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * A model must have both Ble2 and WiFi, and WiFiOnly does not count. With every name
         * supported the result is KDW00 alone.
         */
        public final List<String> supportBle2WifiFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble2Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble2)) {
                    ble2Models.add(fwModel);
                }
            }
            List<FirmwareModels> wifiModels = new ArrayList<>();
            for (FirmwareModels fwModel : ble2Models) {
                if (fwModel.getTraits().contains(SunionTraits.WiFi)) {
                    wifiModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(wifiModels));
            for (FirmwareModels fwModel : wifiModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * With every name supported this yields seven names: KD01, TNRFp01, KDW01, KDFa01, TD01,
         * TDW01 and the accessory PWG01.
         */
        public final List<String> supportBle3FirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble3Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble3)) {
                    ble3Models.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(ble3Models));
            for (FirmwareModels fwModel : ble3Models) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * Same as the Ble3 query but drops constants with Accessory. PWG01 falls out, leaving six
         * names.
         */
        public final List<String> supportBle3LockFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble3Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble3)) {
                    ble3Models.add(fwModel);
                }
            }
            List<FirmwareModels> lockModels = new ArrayList<>();
            for (FirmwareModels fwModel : ble3Models) {
                if (!fwModel.getTraits().contains(SunionTraits.Accessory)) {
                    lockModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(lockModels));
            for (FirmwareModels fwModel : lockModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * Adds a WiFi test on top of the Ble3 lock filter, so KDW01 and TDW01 pass. PWG01 fails
         * twice: it has Accessory, and it has WiFiOnly instead of WiFi.
         */
        public final List<String> supportBle3WifiLockFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble3Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble3)) {
                    ble3Models.add(fwModel);
                }
            }
            List<FirmwareModels> lockModels = new ArrayList<>();
            for (FirmwareModels fwModel : ble3Models) {
                if (!fwModel.getTraits().contains(SunionTraits.Accessory)) {
                    lockModels.add(fwModel);
                }
            }
            List<FirmwareModels> wifiLockModels = new ArrayList<>();
            for (FirmwareModels fwModel : lockModels) {
                if (fwModel.getTraits().contains(SunionTraits.WiFi)) {
                    wifiLockModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(wifiLockModels));
            for (FirmwareModels fwModel : wifiLockModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * Returns constants rather than names, in declaration order. Each call builds a new
         * ArrayList, so changing the result does not affect later calls. The list is empty if
         * supportModels matches no constant name.
         */
        public final List<FirmwareModels> supportFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            return supported;
        }

        /**
         * Either update trait is enough. KDW01 and TDW01 have only WiFiFirmwareUpdate, while the
         * others shown have both. With every name supported the result is KD01, TNRFp01, KDW01,
         * TD01, TDW01, PWG01.
         */
        public final List<String> supportFirmwareUpdateFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> updatableModels = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.BleFirmwareUpdate)
                        || fwModel.getTraits().contains(SunionTraits.WiFiFirmwareUpdate)) {
                    updatableModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(updatableModels));
            for (FirmwareModels fwModel : updatableModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * Returns constants, so callers can read getInstallationVideoId and getFaqUrl directly.
         * KDW00, TNRFp00 and PWG01 are excluded because they lack InstallVideo.
         */
        public final List<FirmwareModels> supportInstallVideoFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> videoModels = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.InstallVideo)) {
                    videoModels.add(fwModel);
                }
            }
            return videoModels;
        }

        /**
         * Matches TNRFp00 and TNRFp01, one from the Ble2 group and one from Ble3, because no BLE
         * trait is checked.
         */
        public final List<String> supportNLockFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> nLockModels = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.NLock)) {
                    nLockModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(nLockModels));
            for (FirmwareModels fwModel : nLockModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * The Accessory filter runs before the OfflineAccess test, so an accessory is excluded
         * even if its trait list contains OfflineAccess. With every name supported the result is
         * ten names: all constants except KDW00 and PWG01.
         */
        public final List<String> supportOfflineAccessFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> lockModels = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (!fwModel.getTraits().contains(SunionTraits.Accessory)) {
                    lockModels.add(fwModel);
                }
            }
            List<FirmwareModels> offlineModels = new ArrayList<>();
            for (FirmwareModels fwModel : lockModels) {
                if (fwModel.getTraits().contains(SunionTraits.OfflineAccess)) {
                    offlineModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(offlineModels));
            for (FirmwareModels fwModel : offlineModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * A model needs both Ble3 and Accessory, so the result is PWG01 only. A constant with
         * Accessory but no Ble3 would be missed here, yet it would still make isSupportAccessory
         * return true.
         */
        public final List<String> supportPlugFirmwareModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> ble3Models = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.Ble3)) {
                    ble3Models.add(fwModel);
                }
            }
            List<FirmwareModels> plugModels = new ArrayList<>();
            for (FirmwareModels fwModel : ble3Models) {
                if (fwModel.getTraits().contains(SunionTraits.Accessory)) {
                    plugModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(plugModels));
            for (FirmwareModels fwModel : plugModels) {
                names.add(fwModel.name());
            }
            return names;
        }

        /**
         * Accepts WiFi or WiFiOnly and ignores the BLE group, giving KDW00, KDW01, TDW01, PWG01.
         * This is wider than the Ble2 and Ble3 WiFi queries, which test WiFi alone.
         */
        public final List<String> supportWiFiModels() {
            List<FirmwareModels> supported = new ArrayList<>();
            for (FirmwareModels fwModel : FirmwareModels.values()) {
                if (Companion.getSupportModels().contains(fwModel.name())) {
                    supported.add(fwModel);
                }
            }
            List<FirmwareModels> wifiModels = new ArrayList<>();
            for (FirmwareModels fwModel : supported) {
                if (fwModel.getTraits().contains(SunionTraits.WiFi)
                        || fwModel.getTraits().contains(SunionTraits.WiFiOnly)) {
                    wifiModels.add(fwModel);
                }
            }
            List<String> names = new ArrayList<>(o_2.u(wifiModels));
            for (FirmwareModels fwModel : wifiModels) {
                names.add(fwModel.name());
            }
            return names;
        }
    }

}
