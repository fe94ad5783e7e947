/*
 * Polls a schedule source on a repeating timer and hands the current block data to a
 * ScheduleManager. initScheduleLoop starts a Timer whose task calls getSchedule. Each fetch runs
 * on the RxJava io scheduler and reports back on the Android main thread. suspendScheduleLoop
 * undoes both by unsubscribing the latest fetch and cancelling the timer.
 */
package pl.obvania.presenter;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import pl.obvania.domain.useCase.GetScheduleUseCase;
import pl.obvania.presenter.manager.ScheduleManager;
import pl.obvania.view.util.AppConstants;
import pl.lorronia.api.model.schedule.ScheduleResponse;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulePresenter {


    /**
     * Null until initScheduleLoop runs, and null again after suspendScheduleLoop.
     */
    Timer timer;


    private GetScheduleUseCase getScheduleUseCase;

    @Inject
    public SchedulePresenter(GetScheduleUseCase getScheduleUseCase) {
        this.getScheduleUseCase = getScheduleUseCase;
    }

    /**
     * Replaced on every getSchedule call, so it refers only to the most recent fetch.
     */
    Subscription scheduleSubscription;

    public void getSchedule(final ScheduleManager scheduleManager) {

        // This is called from the Timer thread, but observeOn makes both callbacks below run on
        // the main thread.
        scheduleSubscription = getScheduleUseCase.executeSingle()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ScheduleResponse>() {
                    @Override
                    public void onSuccess(ScheduleResponse scheduleResponse) {
                        Log.w("Antyradio_TAG", "Schedule recived with success.");
                        scheduleManager.onSchedule(scheduleResponse.getCurrent().getBlockData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure is reported as null, so ScheduleManager.onSchedule must accept
                        // null block data.
                        scheduleManager.onSchedule(null);
                    }
                });
    }

    public void initScheduleLoop(final ScheduleManager scheduleManager) {
        timer = new Timer();
        Log.w("Antyradio_TAG", "Schedule timer created.");
        // The first call runs at once (delay 0), then every 300000 ms, five minutes, on the
        // Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.w("Antyradio_TAG", "Schedule call.");
                getSchedule(scheduleManager);
            }
        }, 0, AppConstants.SCHEDULE_DOWNLOADER_TIME_INTERVAL);
    }

    public void suspendScheduleLoop(){
        if(scheduleSubscription!=null){
            scheduleSubscription.unsubscribe();
        }
        if(timer!=null){
            Log.w("Antyradio_TAG", "Schedule timer suspend.");
            timer.cancel();
            // Clearing the field makes a second suspend call skip cancel. A cancelled Timer cannot
            // take new tasks, which is why initScheduleLoop always builds a new one.
            timer = null;
        }
    }
}
