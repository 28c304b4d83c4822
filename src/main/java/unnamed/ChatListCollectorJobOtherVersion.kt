package unnamed

// Moved verbatim from ChatListCollectorJob.kt: case 3, written against another version of
// CoreChatList4InputAreaFragment (collectVoiceInteractionEvents exists nowhere in this tree); nothing
// builds a ChatListCollectorJob with id 3. This file STAYS OUT of the build.

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment

private suspend fun runCase3(fragment: CoreChatList4InputAreaFragment) =
        // Collection restarts each time the view reaches STARTED and is cancelled below it; the
        // call suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectVoiceInteractionEvents()
        }
