package dev.egl.com.holamundo.ui;

import preference.PreferenceManagerHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.AdsManager;
import app.snake.CellClickListener;
import app.snake.GameTimer;
import app.snake.ResetDialogListener;
import app.ui.BaseActivity;
import app.ui.BannerAdLoader;

import actions.AppActions;

import actionbar.ActionBarHelper;

import dev.egl.com.holamundo.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import interstitial.InterstitialAdController;

/**
 * Memory game screen: a grid of random language icons is shown in the initial board, while the
 * answer board shows the same icons in shuffled order behind blank buttons. rows stays 2 in this
 * class; columns grows with the score.
 */
public class Memoria extends BaseActivity {

    public int[][] initialBoardValues;
    public int[][] answerBoardValues;
    public ImageButton[][] initialButtons;
    public ImageButton[][] answerButtons;

    public int rows = 2;
    public int columns = 2;
    public int flipCount = 0;
    public int matchCount = 0;
    public int score = 0;
    public int timeLimit = 0;

    public Typeface typeface;
    public SharedPreferences preferences;

    public LinearLayout initialBoardContainer;
    public LinearLayout answerBoardContainer;
    public TextView instructionsText, timeText, answerText, scoreText, bestScoreText;

    public SoundPool soundPool;
    public int swipeSoundId, foundSoundId, errorSoundId, recordSoundId, retrySoundId;
    public GameTimer countDownTimer;

    public InterstitialAdController interstitialAd;
    public FrameLayout adBannerContainer;

    /**
     * Returns a random permutation of 1..rows*columns by rejecting repeats, e.g. {3, 1, 4, 2} for
     * a 2x2 board.
     */
    public final int[] randomUniqueNumbers() {
        // Create variables
        int[] board = new int[rows * columns];
        Random random = new Random();

        // Fill out the answer board
        for (int i = 0; i < board.length; i++) {
            // Values start at 1, so the zero-filled slots not yet assigned can never match a
            // candidate.
            int number = random.nextInt(rows * columns) + 1;
            boolean contains = false;

            //Check if the number already exist in the board
            for (int j = 0; j < board.length; j++) {
                if (number == board[j]) {
                    contains = true;
                    break;
                }
            }

            // On a repeat the same slot is drawn again, so the loop ends only once every value has
            // been placed.
            if (!contains) {
                //add the number generated to board
                board[i] = number;
            } else {
                //try again without adding +1 to i
                i--;
            }
        }
        return board;
    }

    /**
     * With recordBeatActivated false, best is ignored and the new-game message is shown. With it
     * true, a score above best gets the record message and sound, and no animation is set.
     */
    public final void showRestartDialog(final int best, final boolean recordBeatActivated) {
        //Create a alert dialog builder
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // Inflate layout to make personalized messages
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView;
        dialogView = inflater.inflate(R.layout.alerta, null);

        //Apply the typography on the personalized layout
        TextView dialogTitle = dialogView.findViewById(R.id.txtTituloAlerta);
        TextView dialogSummary = dialogView.findViewById(R.id.txtResumenAlerta);
        dialogTitle.setTypeface(typeface);
        dialogSummary.setTypeface(typeface);
        alertDialogBuilder.setCancelable(false);
        // Get the view for the animation
        LottieAnimationView lottieAnimationView = dialogView.findViewById(R.id.animacionLottie);

        // Set the dialog title
        dialogTitle.setText(getResources().getString(R.string.app_name));

        //Create message depending on record and score
        if (recordBeatActivated) {
            if (score > best) {
                dialogSummary.setText(getResources().getString(R.string.mensaje_reiniciar_record));
                playSound(recordSoundId);
            } else if (score <= best) {
                dialogSummary.setText(getResources().getString(R.string.mensaje_reiniciar));
                lottieAnimationView.setAnimation("animaciones/bueno.json");
                playSound(retrySoundId);
            }
        } else {
            // The options-menu restart reaches this branch because it passes recordBeatActivated
            // as false.
            dialogSummary.setText(getResources().getString(R.string.mensaje_reiniciar_nuevo));
            lottieAnimationView.setAnimation("animaciones/bueno.json");
            playSound(retrySoundId);
        }

        //Setting option yes of the alert dialog
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.si), new ResetDialogListener(this, 0));
        //Setting option no of the alert dialog
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new ResetDialogListener(this, 1));

        //Apply custom view
        alertDialogBuilder.setView(dialogView);

        //Show the alert dialog
        AlertDialog alertDialog;
        alertDialog = alertDialogBuilder.show();

        //Apply the typography
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(typeface);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(typeface);
    }

    /**
     * soundPool must be non-null, and it becomes null after onBackPressed or onDestroy. A sample
     * still loading plays nothing.
     */
    public final void playSound(int soundId) {
        //Play sound
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    /**
     * Rebuilds linearLayout as `rows` horizontal rows of `columns` buttons. board holds drawable
     * ids and is read only when emptyButtons is false. With gameActive, each button gets the
     * active background and a click listener carrying its row and column.
     */
    public final ImageButton[][] createButtonGrid(LinearLayout linearLayout, int[][] board, int rows, int columns, boolean emptyButtons, boolean gameActive) {
        //Create a linear parameters
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        // One params object is shared by all rows and one by all buttons. Width 0 with weight 1
        // gives equal-width cells, and row weight 1 splits the height evenly.
        LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        //Create a table of buttons
        ImageButton[][] buttons = new ImageButton[rows][columns];

        //If linear layout has children clear it
        linearLayout.removeAllViews();

        //For each row creates a new row
        for (int i = 0; i < buttons.length; i++) {
            //Create a new row (linear layout)
            LinearLayout linearLayoutRow = new LinearLayout(this);
            linearLayoutRow.setOrientation(LinearLayout.HORIZONTAL);
            // Keeps a multi-touch on two buttons of the same row from being sent to both of them.
            linearLayoutRow.setMotionEventSplittingEnabled(false);
            linearLayoutRow.setLayoutParams(rowLayoutParams);
            //add all buttons in each row
            for (int j = 0; j < buttons[0].length; j++) {
                //Create a new button
                buttons[i][j] = new ImageButton(this);

                //Apply the layout parameters
                buttons[i][j].setLayoutParams(layoutParams);

                //Apply the icon to the button
                if (!emptyButtons) {
                    //Apply the background
                    buttons[i][j].setBackgroundResource(R.drawable.boton_juego_neutro);
                    // board[i][j] must be a drawable resource id, since it is passed straight to
                    // setImageResource.
                    buttons[i][j].setImageResource(board[i][j]);
                } else {
                    //Apply the background
                    buttons[i][j].setBackgroundResource(R.drawable.boton_juego_neutro);
                    // With emptyButtons set, every cell shows the same placeholder icon, hiding
                    // the answer.
                    buttons[i][j].setImageResource(R.drawable.ic_code);
                }

                //Add onclick listener to each button when the game is active
                if (gameActive) {
                    //Apply the background
                    buttons[i][j].setBackgroundResource(R.drawable.boton_juego);
                    //Add on click listener
                    buttons[i][j].setOnClickListener(new CellClickListener(this, i, j, 1));
                }

                //add the button for each column on each row
                linearLayoutRow.addView(buttons[i][j]);
            }

            //Add the row to the linear layout to holds all buttons
            linearLayout.addView(linearLayoutRow);
        }

        return buttons;
    }

    /**
     * Builds a new round: picks distinct icons, places them, shuffles a copy for the answer board
     * and restarts the countdown. The time limit is cells plus half the cells in seconds, e.g. 2x2
     * gives 4 + 2 = 6 and 2x3 gives 6 + 3 = 9. It needs the views and preferences assigned in
     * onCreate.
     */
    public final void setupGame() {
        // If score is a multiple of 4 and is less than 16 add 1 in columns
        if (score != 0 && score % 4 == 0 && score < 16) {
            // Adds a column when setup runs at a score of 4, 8 or 12.
            columns += 1;
        }
        flipCount = 0;
        instructionsText.setText(getResources().getString(R.string.instrucciones_memoria_1));
        // Reset match count flag
        matchCount = 0;
        // Calculate time game
        timeLimit = (rows * columns) + (rows * columns) / 2;

        // icons for buttons
        int[] icons = new int[]{R.drawable.ic_c, R.drawable.ic_cpp, R.drawable.ic_csharp, R.drawable.ic_go, R.drawable.ic_java, R.drawable.ic_javascript,
                R.drawable.ic_kotlin, R.drawable.ic_php, R.drawable.ic_python, R.drawable.ic_r, R.drawable.ic_ruby, R.drawable.ic_swift, R.drawable.ic_typescript,
                R.drawable.ic_fortran, R.drawable.ic_haskell, R.drawable.ic_lua, R.drawable.ic_rust};

        //Create random indexes
        int[] randomNumbers = new int[rows * columns];
        Random random = new Random();

        //Validate random numbers
        for (int i = 0; i < randomNumbers.length; i++) {
            // The icon list has 17 entries, so rows*columns must stay at or below 17. Beyond that,
            // no unused number remains and this loop never ends.
            int number = random.nextInt(17) + 1;
            boolean contains = false;

            //Check if the number already exist in the board
            for (int j = 0; j < randomNumbers.length; j++) {
                if (number == randomNumbers[j]) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                //add the number generated to board
                randomNumbers[i] = number;
            } else {
                //try again without adding +1 to i
                i--;
            }
        }

        // Map each position to an icon
        HashMap<Integer, Integer> iconMap = new HashMap<>();
        for (int i = 0; i < (rows * columns); i++) {
            // randomNumbers is 1-based, so one is subtracted to index icons. Each of the
            // rows*columns positions gets a distinct icon.
            iconMap.put(i, icons[randomNumbers[i] - 1]);
        }

        // Get random positions for buttons
        int[] board = randomUniqueNumbers();
        int[] board1 = randomUniqueNumbers();
        int[] board2 = new int[board.length + board1.length];
        for (int i = 0; i < board.length; i++) {
            board2[i] = board[i];
        }
        for (int i = 0; i < board1.length; i++) {
            board2[board1.length + i] = board1[i];
        }

        // Create board with new positions
        int count = 0;
        //Set correct answer
        initialBoardValues = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // board2 entries here come from a permutation of 1..rows*columns, so the key is
                // 0..rows*columns-1 and is always present in iconMap. Each icon appears exactly
                // once on the initial board.
                initialBoardValues[i][j] = iconMap.get(board2[count] - 1);
                count++;
            }
        }

        //Set the grid answer values
        answerBoardValues = new int[rows][columns];
        count = 0;
        //Make a new array
        Integer[] newBoard = new Integer[rows * columns];
        //for initialBoardValues showing all values to newBoard
        for (int i = 0; i < initialBoardValues.length; i++) {
            for (int j = 0; j < initialBoardValues[0].length; j++) {
                newBoard[count] = initialBoardValues[i][j];
                count++;
            }
        }
        //Reset count to zero
        count = 0;
        //Shuffle the new board
        List<Integer> list = Arrays.asList(newBoard);
        // Arrays.asList is backed by newBoard, so the shuffle reorders newBoard itself. The answer
        // board therefore holds the same icons as the initial board, in a new order.
        Collections.shuffle(list);
        //new board values were shuffle and they add in newBoard
        newBoard = list.toArray(new Integer[0]);

        //Add the shuffled values to answerBoardValues
        for (int i = 0; i < answerBoardValues.length; i++) {
            for (int j = 0; j < answerBoardValues[0].length; j++) {
                answerBoardValues[i][j] = newBoard[count];
                count++;
            }
        }

        //Create game grid
        initialButtons = createButtonGrid(initialBoardContainer, initialBoardValues, rows, columns, false, false);
        // The values passed here are not shown because emptyButtons is true. Neither grid is
        // clickable after setup, since gameActive is false for both.
        answerButtons = createButtonGrid(answerBoardContainer, initialBoardValues, rows, columns, true, false);

        //Displayed game information
        scoreText.setText(getResources().getString(R.string.puntuacion) + " 0");
        int record = preferences.getInt("record_memoria", 0);
        bestScoreText.setText(getResources().getString(R.string.record) + " " + record);
        // Cancels any timer left from the previous round so two countdowns never run at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //Declare a countdown timer
        countDownTimer = new GameTimer(this, timeLimit * 1000L, 1000L, 1);
        // The duration is computed in long milliseconds, e.g. timeLimit 9 gives 9000 ms with 1000
        // ms ticks.
        countDownTimer.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActions.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memoria);
        //Show the back arrow on the action bar
        ActionBarHelper actionBar = getActionBarHelper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //Apply the typography
        typeface = Typeface.createFromAsset(getAssets(), "fonts/callingcode.ttf");
        //Set shared prefs
        preferences = this.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(this), Context.MODE_PRIVATE);

        //Check if ads should be shown or not
        boolean adsDisabled = preferences.getBoolean("anuncios", false);
        // When ads are disabled, interstitialAd stays null, and onBackPressed checks for that.
        if (!adsDisabled) {
            // Banner Ad
            adBannerContainer = findViewById(R.id.ad_banner_container);
            BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adBannerContainer);
            interstitialAd = new InterstitialAdController(this);
            AdsManager adsManager = new AdsManager(this, bannerAdLoader, null, interstitialAd);
            adsManager.startAdsSetup();
        }

        //Find the board containers
        initialBoardContainer = findViewById(R.id.contenedorTableroInicial);
        answerBoardContainer = findViewById(R.id.contenedorTableroRespuesta);
        //Set views to texts
        instructionsText = findViewById(R.id.txtInstrucciones);
        timeText = findViewById(R.id.txtTiempo);
        answerText = findViewById(R.id.txtRespuesta);
        scoreText = findViewById(R.id.txtPuntuacion);
        // setupGame below reads the board containers, these texts and preferences, so it must run
        // after they are assigned.
        bestScoreText = findViewById(R.id.txtMejor);
        //Apply typography to texts
        instructionsText.setTypeface(typeface);
        timeText.setTypeface(typeface);
        answerText.setTypeface(typeface);
        scoreText.setTypeface(typeface);
        bestScoreText.setTypeface(typeface);

        //Start the game
        setupGame();

        //Create a sound pool and load the sounds
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build();
        // load returns an id at once but decodes asynchronously, so a sound played right away may
        // be silent.
        swipeSoundId = soundPool.load(this, R.raw.swipe, 1);
        foundSoundId = soundPool.load(this, R.raw.encontrado, 1);
        errorSoundId = soundPool.load(this, R.raw.error, 1);
        recordSoundId = soundPool.load(this, R.raw.record, 1);
        retrySoundId = soundPool.load(this, R.raw.reintentar, 1);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Fields are set to null after cancel and release so onDestroy skips them instead of
        // releasing twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Inflate menu action bar
        getMenuInflater().inflate(R.menu.menu_pares, menu);
        menu.findItem(R.id.menu_reiniciar_juego);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_reiniciar_juego:
                // -1 and false select the plain new-game message and the retry sound.
                showRestartDialog(-1, false);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
