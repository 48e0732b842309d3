package cn.draderel.nicetools.foodtracker.ads;

/**
 * Each constant carries its ad unit id in the public ID field.
 */
public enum AdmobConfig$NativeId {
    empty_ad("ca-app-pub-0000000000000000/0000000000"),
    test("ca-app-pub-3940256099942544/2247696110");
    
    public String ID;

    AdmobConfig$NativeId(String str) {
        this.ID = str;
    }
}
