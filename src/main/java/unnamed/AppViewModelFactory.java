/*
 * Creates ViewModels: subclasses of BaseFeatureHost are built reflectively through their
 * Application constructor, and other classes go to the base factory. The Application comes from
 * the constructor when one was given, otherwise from the creation extras under applicationKey.
 * When neither source has one, create(Class) logs an error and returns null. The extras path
 * returns null with a warning for BaseFeatureHost classes and hands other classes to
 * AbstractDataHolder.unsupportedViewModel.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.ViewModel;

public final class AppViewModelFactory extends ViewModelFactoryBase {

    public final Application application;

    public static AppViewModelFactory instance;

    /**
     * Key under which create(Class, ViewModelExtras) looks up the Application in the creation
     * extras.
     */
    public static final QuotePreviewBinder2 applicationKey = new QuotePreviewBinder2(23);

    public static final AppViewModelFactoryCompanion Companion = new AppViewModelFactoryCompanion();

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Only BaseFeatureHost subclasses are built through a public constructor taking Application.
     * Other classes go to the superclass. A throwing constructor is reported and rethrown with its
     * cause; any other reflection failure is reported and null is returned.
     */
    public final ViewModel createViewModel(Class modelClass, Application application) {
        ViewModel viewModel;
        if (BaseFeatureHost.class.isAssignableFrom(modelClass)) {
            try {
                viewModel = (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (InstantiationException instantiationException) {
                AppLogger.reportFailure("Cannot create an instance of ", (Object) modelClass, (Throwable) instantiationException);
                return null;
            } catch (NoSuchMethodException noSuchMethodException) {
                AppLogger.reportFailure("Cannot create an instance of ", (Object) modelClass, (Throwable) noSuchMethodException);
                return null;
            } catch (IllegalAccessException illegalAccessException) {
                AppLogger.reportFailure("Cannot create an instance of ", (Object) modelClass, (Throwable) illegalAccessException);
                return null;
            } catch (InvocationTargetException invocationTargetException) {
                AppLogger.reportFailure("Cannot create an instance of ", (Object) modelClass, (Throwable) invocationTargetException);
                throw new RuntimeException("Cannot create an instance of " + modelClass, invocationTargetException);
            }
            viewModel.getClass();
            return viewModel;
        }
        // Classes outside BaseFeatureHost need no Application and are created by the base factory.
        return super.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, ViewModelExtras creationExtras) {
        modelClass.getClass();
        creationExtras.getClass();
        // A constructor Application takes priority, and the extras are then not consulted at all.
        if (this.application != null) {
            return create(modelClass);
        }
        // With no constructor Application, fall back to one supplied in the extras.
        Application application = (Application) creationExtras.get(applicationKey);
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        // Without any Application, only non-BaseFeatureHost classes can go further; they are
        // passed to AbstractDataHolder.unsupportedViewModel.
        if (!BaseFeatureHost.class.isAssignableFrom(modelClass)) {
            return AbstractDataHolder.unsupportedViewModel(modelClass);
        }
        Log.w("ErrorLogger", "CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        modelClass.getClass();
        Application application = this.application;
        // Only a factory built with an Application can serve this overload.
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        Log.e("ErrorLogger", "AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }
}
