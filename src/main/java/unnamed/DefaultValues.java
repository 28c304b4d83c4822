package unnamed;

import java.util.Map;

public abstract class DefaultValues
{
    /**
     * Shares Caller.map's reference from class initialization; changes to that map show through
     * both.
     */
    public static Map defaults = Caller.map;
}
