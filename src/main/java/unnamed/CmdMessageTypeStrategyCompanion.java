package unnamed;

/**
 * CmdMessageTypeStrategy's companion object (CmdMessageTypeStrategy.Companion); nothing of it is called.
 */
public final class CmdMessageTypeStrategyCompanion {
}
