package garriren.bvb.girlsrandomvideocall;

/**
 * Each page reads this in onCreate to decide which ad networks to load.
 */
public class Utils25 {
    //0 loads the AdMob and Facebook ads, any other value shows a StartApp banner instead
    public static int flag=0;
}
