/*
 * Fetches a regex entity from the owner's config source: benefit code for index 0, gift code
 * otherwise.
 */
package unnamed

class ChatHistoryRefresher(
    private val owner: CodeRegexConfigRepositoryImpl,
    private val index: Int,
) {

    suspend fun run() = when (index) {
        0 -> owner.configDataSource.getRegexEntity(CodeRegexRepository.customerBenefitCodeRegex)
        else -> owner.configDataSource.getRegexEntity(CodeRegexRepository.giftCodeRegex)
    }
}
