package unnamed;

/** The type of ExceptionThrower's shared instances; its helpers are static. */
public interface Thrower {
}
