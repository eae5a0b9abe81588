// Stand-in for the update SDK's constants: names of the sources an update answer comes from.
package update;

public class UpdateConstants {
    public static final String EMAS_PUBLISH = "emas_publish";
    public static final String SLIDE = "slide";
}
