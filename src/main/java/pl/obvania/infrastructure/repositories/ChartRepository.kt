package pl.obvania.infrastructure.repositories

import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import pl.obvania.data.api.ApiResult
import pl.obvania.data.api.ApiService
import pl.obvania.data.model.chart.Chart
import pl.obvania.infrastructure.room.dao.UserVoteDao
import pl.obvania.infrastructure.room.entities.UserVoteEntity
import pl.obvania.utils.Consts

class ChartRepository @Inject constructor (
    private val apiService: ApiService,
    private val userVoteDao: UserVoteDao
) : BaseRepository() {

    /**
     * Stays true while today's stored count is under the limit of Consts.MAX_VOTE_COUNT. No row for today counts as
     * zero votes.
     */
    val canVote: Flow<Boolean> = userVoteDao.getVotesForToday()
        .flowOn(Dispatchers.IO)
        .map { entity -> (entity?.count ?: 0) < Consts.MAX_VOTE_COUNT}

    suspend fun getChart(): ApiResult<Chart> = safeApiCall {
        apiService.getChart("https://player.radio.example/esi/block/endpoint/chart")
    }

    // Returns the number of votes cast today, Consts.MAX_VOTE_COUNT when the daily limit is reached, or -1 when the vote was rejected
    suspend fun voteForTrack(id: String): Int {
        val votesForToday = userVoteDao.getVotesForToday().firstOrNull()
        // The limit is checked before any network call, so a request at the limit never reaches
        // the API.
        if (votesForToday != null && votesForToday.count >= Consts.MAX_VOTE_COUNT)
            return Consts.MAX_VOTE_COUNT
        val vote = safeApiCall { apiService.getVote(id) }
        // The stored count only grows after the API accepts the vote. A rejected vote, or one that
        // never reached the station, leaves it unchanged.
        if (vote !is ApiResult.Success || !vote.value.voteAddStatus)
            return -1
        when (votesForToday) {
            null -> {
                userVoteDao.insert(UserVoteEntity(0L, LocalDateTime.now(), 1))
                return 1
            }
            else -> {
                val count = votesForToday.count.inc()
                userVoteDao.update(
                    votesForToday.copy(count = count))
                return count
            }
        }
    }

}
