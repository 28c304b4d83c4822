/*
 * Carries a single UseCase as a feature-group resolution result. Equality and hash code go to the
 * wrapped use case, so two wrappers around equal use cases count as one in sets and maps. toString
 * shows the wrapper as UnsupportedUseCase(unsupportedUseCase=...).
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;

public final class UnsupportedUseCaseWrapper implements FeatureGroupResolutionResult {
    public final UseCase useCase;

    public UnsupportedUseCaseWrapper(UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnsupportedUseCaseWrapper) {
            return useCase.equals(((UnsupportedUseCaseWrapper) obj).useCase);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return useCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + useCase + ")";
    }
}
