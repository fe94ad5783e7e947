/*
 * Reports radio stream playback to the Gemius stream SDK. getPlayer creates one Player lazily and
 * returns that same instance on every later call. Program metadata lives in the single programData
 * field: getProgramData reuses it while the name matches and otherwise replaces it, and
 * fulfillProgramData writes into whatever the field holds at that moment. The action methods each
 * send one program event at position 0 and send nothing when the Player passed in is null.
 * onPlaySend chains the metadata steps before it announces the program and sends its PLAY event.
 */
package pl.obvania.presenter.gemius;

import android.content.Context;
import android.util.Log;

import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;
import com.gemius.sdk.stream.ProgramData;

public class GemiusStreamPresenter {

    public static final String GEMIUS_STREAM_ID = "YOUR_GEMIUS_STREAM_ID";
    public static final String CHANNEL_PLAYER_ID = "CHANNEL_PLAYER";
    public static final String GEMIUS_PREFIX = "http://gapl.hit.gemius.pl";
    /**
     * AppPlayer passes this as the duration each time it reports play.
     */
    public static final int STREAM_LIVE_DEFAULT_DURATION = -1;
    public static final String DEFAULT_TYPOLOGY = "2";
    public static final String BRN_CUSTOM_TAG = "BRN";

    /**
     * Null until the first getPlayer call, and reused from then on.
     */
    Player player;

    /**
     * The last program built by getNewProgramData, shared by getProgramData and
     * fulfillProgramData.
     */
    public ProgramData programData;

    /**
     * Example: while programData is named A, getProgramData("A") returns that same object, and
     * getProgramData("B") replaces the field with a new program named B.
     */
    public ProgramData getProgramData(String name){
        if(programData == null){
            return getNewProgramData(name);
        }else if(programData.getName().equals(name)){
            return programData;
        }else{
            return getNewProgramData(name);
        }
    }

    /**
     * Replaces the shared field, so later fulfillProgramData calls write to this new object.
     */
    public ProgramData getNewProgramData(String name){
        ProgramData programData = new ProgramData();
        programData.setName(name);
        this.programData = programData;
        return programData;
    }

    /**
     * Does nothing until a program exists; the brn value is stored as a custom parameter under
     * BRN_CUSTOM_TAG.
     */
    public void fulfillProgramData(int duration, String typology, String brn){
        if(programData != null){
            programData.setDuration(duration);
            programData.setTypology(typology);
            programData.addCustomParameter(BRN_CUSTOM_TAG, brn);
        }
    }

    /**
     * Only the first call's playerId and context take effect; later calls log and return the
     * existing Player unchanged.
     */
    public Player getPlayer(String playerId, Context context){
        if(player == null){
            Log.w("::GEMIUS_MANAGER::", "GemiusPlayer init.");
            PlayerData playerData = new PlayerData();
            player = new Player(playerId, GEMIUS_PREFIX, GEMIUS_STREAM_ID, playerData);
            player.setContext(context);
        }else{
            Log.w("::GEMIUS_MANAGER::", "GemiusPlayer already set.");
        }
        return player;
    }

    /**
     * Pause, close, stop, seek, complete and buffer below all follow one pattern: position 0, no
     * event data, and no call when player is null.
     */
    public void onPauseAction(Player player, String programId){
        if(player != null){
            Log.w("::GEMIUS_MANAGER::", "PAUSE::" + programId);
            player.programEvent(programId, 0, Player.EventType.PAUSE, null);
        }
    }

    public void onCloseAction(Player player, String programId){
        if(player != null){
            Log.w("::GEMIUS_MANAGER::", "CLOSE::" + programId);
            player.programEvent(programId, 0, Player.EventType.CLOSE, null);
        }
    }

    public void onStopAction(Player player, String programId){
        if(player != null){
            Log.w("::GEMIUS_MANAGER::", "STOP::" + programId);
            player.programEvent(programId, 0, Player.EventType.STOP, null);
        }
    }

    public void onSeekAction(Player player, String programId){
        if(player != null){
            Log.w("::GEMIUS_MANAGER::", "SEEK::" + programId);
            player.programEvent(programId, 0, Player.EventType.SEEK, null);
        }
    }

    public void onCompleteAction(Player player, String programId){
        if(player != null){
            Log.w("::GEMIUS_MANAGER::", "SEEK::" + programId);
            player.programEvent(programId, 0, Player.EventType.COMPLETE, null);
        }
    }

    public void onBufferAction(Player player, String programId){
        if(player != null){
            Log.w("::GEMIUS_MANAGER::", "LOADING::" + programId);
            player.programEvent(programId, 0, Player.EventType.BUFFER, null);
        }
    }

    /**
     * getProgramData picks or creates the program for programId before fulfillProgramData writes
     * to it, so the Player always gets the duration, typology and BRN.
     */
    public void onPlaySend(Player player, String programId, boolean validDuration, int duration, String typology){
        if(player != null){
            Log.w("::GEMIUS_MANAGER::", "PLAY::" + programId);
            ProgramData programData = getProgramData(programId);
            // The program id is also passed as the BRN value.
            fulfillProgramData(duration, typology, programId);
            player.newProgram(programId, programData);
            EventProgramData eventProgramData = null;
            // When validDuration is true, PLAY carries event data with autoplay set; otherwise
            // null is passed.
            if(validDuration){
                eventProgramData = new EventProgramData();
                eventProgramData.setAutoPlay(true);
            }
            player.programEvent(programId, 0, Player.EventType.PLAY, eventProgramData);
        }
    }
}
