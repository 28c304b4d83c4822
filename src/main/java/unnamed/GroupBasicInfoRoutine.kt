/*
 * Looks up a group's cached basic info in the repository and emits the result to the given
 * collector. Kind 0 treats groupId as the group id; any other kind treats it as the Hx group id.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity as GroupBasicInfoEntity

class GroupBasicInfoRoutine(
    private val kind: Int,
    private val repo: GroupBasicInfoRepositoryImpl,
    private val groupId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<GroupBasicInfoEntity?>) {
        val flow = if (kind == 0) {
            repo.obtainGroupBasicInfoByGroupId(groupId)
        } else {
            repo.obtainGroupBasicInfoByHxGroupId(groupId)
        }
        collector.emit(flow)
    }
}
