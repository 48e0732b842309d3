package cn.draderel.nicetools.foodtracker.ads;

/**
 * Each constant carries its ad unit id in the public ID field.
 */
public enum AdmobConfig$InterstitialId {
    page_switch("ca-app-pub-0000000000000000/0000000000"),
    test("ca-app-pub-3940256099942544/1033173712");
    
    public String ID;

    AdmobConfig$InterstitialId(String str) {
        this.ID = str;
    }
}
