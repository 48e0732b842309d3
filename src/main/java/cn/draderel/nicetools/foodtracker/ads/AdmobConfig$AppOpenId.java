package cn.draderel.nicetools.foodtracker.ads;

/**
 * Each constant carries its ad unit id in the public ID field.
 */
public enum AdmobConfig$AppOpenId {
    app_open("ca-app-pub-0000000000000000/0000000000"),
    test("ca-app-pub-3940256099942544/3419835294");
    
    public String ID;

    AdmobConfig$AppOpenId(String str) {
        this.ID = str;
    }
}
