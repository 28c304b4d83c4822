/*
 * Declares two abstract methods, each taking a concrete class and returning it as an interface
 * type. This pairs MainPageActionImpl with IMainPageAction and VoiceUrlToTextActionAdapter with
 * IVoiceUrlToTextAction. The class has no bodies or state.
 */
package com.valrera.petai.di;

import com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;

import unnamed.MainPageActionImpl;
import unnamed.VoiceUrlToTextActionAdapter;

public abstract class ShellModule {
    public abstract IMainPageAction bindMainPageAction(MainPageActionImpl action);

    public abstract IVoiceUrlToTextAction bindVoiceUrlToTextAction(VoiceUrlToTextActionAdapter action);
}
