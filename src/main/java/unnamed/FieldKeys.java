package unnamed;

public abstract class FieldKeys {
   /**
    * Six key names in this fixed order, built once when the class loads.
    */
   public static final TaggedHolder keys = TaggedHolder.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
