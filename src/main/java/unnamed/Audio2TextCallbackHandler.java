/*
 * Adapts speech-recognition SDK callbacks onto the MutableStateFlow fields of an
 * Audio2TextViewModel, so each event becomes a new flow value the UI can collect. onTaskStarted
 * clears result, error and partial text; partial results stream into the partial flow;
 * onFinalResult publishes either a result entity or a too-short error and then clears the partial
 * text; onError publishes a formatted message. Every event except state changes and partial
 * results is also logged under the view model's tag.
 */
package unnamed;

import com.valrera.petpal.core.domain.alinui.IAudio2TextSdkAction;
import com.valrera.petpal.core.entity.audio.Audio2TextTaskState;
import com.valrera.petpal.core.entity.audio.AudioTextResultEntity;
import com.valrera.petpal.usercase.Audio2TextViewModel;

import java.io.File;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * 语音识别回调适配器
 */
public final class Audio2TextCallbackHandler implements IAudio2TextSdkAction.Callback {

    public final Audio2TextViewModel viewModel;

    public Audio2TextCallbackHandler(Audio2TextViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int i, String str) {
        Audio2TextViewModel viewModel = this.viewModel;
        PplogHelper.debug(viewModel.getTAG(), "语音识别出错, 错误码: " + i + ", 错误信息: " + str);
        MutableStateFlow errorMessage = viewModel.get_errorMessage();
        java.lang.StringBuilder sb = new java.lang.StringBuilder("错误码: ");
        sb.append(i);
        sb.append(", 错误信息: ");
        sb.append(str);
        MutableStateFlow state = errorMessage;
        // Example: code 3 with message "timeout" publishes "错误码: 3, 错误信息: timeout".
        state.setValue(sb.toString());
    }

    @Override
    public void onFinalResult(String str, File file, long j) {
        Audio2TextViewModel viewModel = this.viewModel;
        PplogHelper.debug(viewModel.getTAG(), "语音识别结束, 结果: " + str + ", 录音文件: " + file + ", 录音时长: " + j);
        // A duration below 2000, for example 1500, publishes the too-short error and no result;
        // exactly 2000 or more publishes the text, an empty second field, the file and the
        // duration as a result entity.
        if (j < 2000) {
            MutableStateFlow errorState = viewModel.get_errorMessage();
            errorState.setValue("录音时间过短");
        } else {
            MutableStateFlow result = viewModel.get_result();
            String text = str;
            MutableStateFlow audio2TextTaskState = result;
            audio2TextTaskState.setValue(new AudioTextResultEntity(text, "", file, j));
        }
        // Cleared on both branches so streamed partial text does not linger after the final
        // result.
        MutableStateFlow res = viewModel.get_partialResult();
        res.setValue("");
    }

    @Override
    public void onPartialResult(String str) {
        MutableStateFlow result = this.viewModel.get_partialResult();
        String text = str;
        MutableStateFlow audio2TextTaskState = result;
        audio2TextTaskState.setValue(text);
    }

    @Override
    public void onTaskCompleted() {
        PplogHelper.debug(this.viewModel.getTAG(), "语音识别完成");
    }

    @Override
    public void onTaskStarted() {
        Audio2TextViewModel viewModel = this.viewModel;
        PplogHelper.debug(viewModel.getTAG(), "语音识别开始");
        MutableStateFlow result = viewModel.get_result();
        AudioTextResultEntity e2 = new AudioTextResultEntity();
        MutableStateFlow audio2TextTaskState = result;
        audio2TextTaskState.setValue(e2);
        MutableStateFlow errorMessage = viewModel.get_errorMessage();
        // Null, not an empty string, marks that the new task has no error.
        errorMessage.setValue(null);
        MutableStateFlow partial = viewModel.get_partialResult();
        partial.setValue("");
    }

    @Override
    public void onTaskStateChanged(Audio2TextTaskState state) {
        Audio2TextViewModel viewModel = this.viewModel;
        MutableStateFlow _isRecognizing = viewModel.get_isRecognizing();
        MutableStateFlow stateFlow = _isRecognizing;
        // The SDK's task state is written straight into the recognizing flow, unchanged.
        stateFlow.setValue(state);
    }
}
