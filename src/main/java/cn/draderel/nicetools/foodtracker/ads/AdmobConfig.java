/*
 * Groups ad unit id strings into three enums, one per ad format; callers pick a constant and read
 * its ID field, and each enum offers a test constant beside its named unit.
 */
package cn.draderel.nicetools.foodtracker.ads;

/**
 * The ad unit ids, one enum per ad format.
 */
public class AdmobConfig {

    public enum AppOpenId {
        app_open("ca-app-pub-0000000000000000/0000000000"),
        test("ca-app-pub-3940256099942544/3419835294");

        /**
         * ID is set once in the constructor; the constant's name() is not the id.
         */
        public String ID;

        AppOpenId(String id) {
            this.ID = id;
        }
    }

    public enum InterstitialId {
        page_switch("ca-app-pub-0000000000000000/0000000000"),
        test("ca-app-pub-3940256099942544/1033173712");

        public String ID;

        InterstitialId(String id) {
            this.ID = id;
        }
    }

    public enum NativeId {
        empty_ad("ca-app-pub-0000000000000000/0000000000"),
        test("ca-app-pub-3940256099942544/2247696110");

        public String ID;

        NativeId(String id) {
            this.ID = id;
        }
    }
}
