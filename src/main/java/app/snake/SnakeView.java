/*
 * Draws and drives a Snake board that is 10 columns wide, with as many rows as fit the view's
 * height. initGame resets all state from shared preferences, loads the icons and sounds, places
 * the food, and then either shows the swipe hint or posts startTimer. The timer,
 * SwipeGestureListener and the dialog listeners all work on the public fields declared here.
 * adjustSpeed restarts the timer at a new interval and saves that interval. showRestartDialog
 * pauses the timer, saves a new record after game over and offers restart or resume through
 * GameDialogListener.
 */
package app.snake;

import preference.PreferenceManagerHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import compat.DrawableLoader;

import dev.egl.com.holamundo.R;

import notice.BottomNotice;
import notice.NoticeLayout;

import java.util.ArrayList;
import java.util.Random;

public final class SnakeView extends View {

    /**
     * Fixed at 10 by the constructor; cellSize is derived from it so the board spans the view's
     * width.
     */
    public final int columns;
    public final GestureDetector gestos;
    public final Typeface typeface;

    public final TextView scoreView;
    public final TextView recordView;
    public final TextView speedView;

    public Paint paint;

    public Drawable foodIcon;
    public Drawable snakeIcon;

    /**
     * Starts at columns / 2, i.e. 5, until onSizeChanged recomputes it from the height.
     */
    public int rows;
    public int headX;
    public int headY;
    public int foodX;
    public int foodY;
    public int cellSize;
    /**
     * Timer interval in milliseconds, kept within 100 to 500 by adjustSpeed and stored under
     * "velocidad"; a smaller value is faster.
     */
    public int speed;

    /**
     * 1 left, 2 right, 3 up, 4 down, as set by SwipeGestureListener.
     */
    public int direction;
    public int score;
    /**
     * Set to the 4 starting points in initGame; placeFood combines it with score to tell when the
     * board is full.
     */
    public int snakeLength;
    public int moves;
    public int lineColor;
    public int backgroundColor;
    public int recordScore;

    public ArrayList<Point> previousBody;
    public ArrayList<Point> snakeBody;
    public AlertDialog alertDialog;

    public android.media.SoundPool soundPool;

    public CountDownTimer timer;

    public SharedPreferences prefs;

    public Random random;

    /**
     * Set by SwipeGestureListener after a turn; while it is true every further swipe is ignored,
     * and initGame clears it.
     */
    public boolean directionLocked;
    /**
     * True only until the end of the first initGame, so the swipe hint can appear at most once per
     * view.
     */
    public boolean firstRun;
    public boolean gridVisible;
    public boolean swipeAlertEnabled;
    public boolean gameOver;

    public int swipeSoundId;
    public int eatSoundId;
    public int crashSoundId;
    public int recordSoundId;
    public int restartSoundId;
    public int fastSoundId;
    public int slowSoundId;
    public int errorSoundId;

    /**
     * Displayed speed level, (600 - speed) / 100: 100 ms gives 5 and 500 ms gives 1.
     */
    public int speedLevel;

    /**
     * View height; the strip between the last full row and this edge is painted in the theme
     * colour.
     */
    public int boardBottom;

    public String notice;

    public SnakeView(Context context, final TextView puntuacion,
                     final TextView record, final TextView mensajeVelocidad) {
        super(context);
        scoreView = puntuacion;
        recordView = record;
        speedView = mensajeVelocidad;
        firstRun = true;
        // Sets columns to 10 and rows to 5; initGame below runs before layout, so placeFood first
        // works on this provisional 10 by 5 board.
        rows = (columns = 10) / 2;

        gestos = new GestureDetector(context, new SwipeGestureListener(this));
        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/callingcode.ttf");
        notice = getResources().getString(R.string.cuadricula_al_terminar);

        initGame();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(backgroundColor);
        paint.setColor(lineColor);

        // columns + 1 vertical and rows + 1 horizontal lines outline every cell; the horizontal
        // lines run columns pixels past the last vertical one.
        if (gridVisible) {
            for (int cellX = 0; cellX <= columns; cellX++)
                canvas.drawLine(cellX * cellSize, 0, cellX * cellSize, rows * cellSize, paint);
            for (int cellY = 0; cellY <= rows; cellY++)
                canvas.drawLine(0, cellY * cellSize, columns * cellSize + columns, cellY * cellSize, paint);
        }

        // The strip colour is resolved from the theme's colorPrimary on every draw.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        paint.setColor(typedValue.data);

        // Area below the grid
        canvas.drawRect(0, rows * cellSize, columns * cellSize, boardBottom, paint);

        paint.setColor(lineColor);

        // snakeBody index 0 is the head, drawn as snakeIcon; each later point is drawn as a filled
        // circle.
        boolean isHead = true;
        for (Point point : snakeBody) {
            if (isHead) {
                Drawable snakeDrawable = snakeIcon;
                int left = point.x * cellSize;
                int top = point.y * cellSize;

                int right = left + cellSize;
                int bottom = top + cellSize;

                // The head icon is inset 3 px on its right and bottom edges.
                snakeDrawable.setBounds(left, top, right - 3, bottom - 3);
                snakeDrawable.draw(canvas);

                isHead = false;
            } else {
                int centerX = point.x * cellSize + cellSize / 2;
                int centerY = point.y * cellSize + cellSize / 2;
                // The radius is 80% of half a cell, and the integer division comes first: cellSize
                // 105 gives 52 * 0.8, truncated to 41.
                int cuerpoRadius = (int) ((cellSize / 2) * 0.8);
                canvas.drawCircle(centerX, centerY, cuerpoRadius, paint);
            }
        }

        Drawable foodDrawable = foodIcon;
        int foodLeft = foodX * cellSize;
        int foodTop = foodY * cellSize;
        int foodRight = foodLeft + cellSize;
        int foodBottom = foodTop + cellSize;

        // After a full board, placeFood puts the food at (columns + 1, rows + 1), so this draw
        // falls outside the grid.
        foodDrawable.setBounds(foodLeft, foodTop, foodRight, foodBottom);
        foodDrawable.draw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Example: a 1000 by 1550 px view gives cellSize 100, rows 15 and a 50 px strip from 1500
        // to 1550; integer division leaves any spare width unused.
        cellSize = width / columns;
        rows = height / cellSize;
        boardBottom = height;

        // Keeps the food inside the board when the new height gives fewer rows; foodX needs no
        // clamp because columns never changes.
        if (foodY >= rows) foodY = rows - 1;

        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    /**
     * Resets every game field for a new round; the constructor calls it, and so does the restart
     * dialog's yes (mode 0). Preferences are read again each time, so speed, record, grid and hint
     * settings match what was last stored.
     */
    public void initGame() {
        snakeBody = new ArrayList<>();

        Context context = getContext();
        prefs = context.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(context), Context.MODE_PRIVATE);

        foodIcon = DrawableLoader.getDrawable(getContext(), R.drawable.ic_bug);
        snakeIcon = DrawableLoader.getDrawable(getContext(), R.drawable.ic_android);

        direction = 2;
        // Falls back to 300 ms, which is level 3.
        speed = prefs.getInt("velocidad", 300);
        speedLevel = (600 - speed) / 100;

        moves = 0;
        score = 0;

        recordScore = prefs.getInt("record_snake", 0);

        String puntuacion_str = getResources().getString(R.string.puntuacion) + " " + score;
        scoreView.setText(puntuacion_str);

        String record_str = getResources().getString(R.string.record) + " " + recordScore;
        recordView.setText(record_str);

        String velocidad_str = getResources().getString(R.string.velocidad) + " " + speedLevel;
        speedView.setText(velocidad_str);

        paint = new Paint();
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.colorFondoJuego, typedValue, true);
        backgroundColor = typedValue.data;
        lineColor = getResources().getColor(R.color.colorBlanco, null);

        directionLocked = false;
        gameOver = false;
        gridVisible = prefs.getBoolean("grid", true);
        // Stays true until the hint's don't-show button stores false under this key.
        swipeAlertEnabled = prefs.getBoolean("alerta_swipe", true);

        // The head is index 0 at (4, 5) with the body trailing left, so starting direction 2
        // (right) moves away from it. headX and headY repeat the head.
        snakeBody.add(new Point(4, 5));
        snakeBody.add(new Point(3, 5));
        snakeBody.add(new Point(2, 5));
        snakeBody.add(new Point(1, 5));

        snakeLength = snakeBody.size();
        headX = 4;
        headY = 5;

        random = new Random();
        alertDialog = null;

        // Releases the previous pool before building a new one, so each restart holds only one
        // pool and its loaded sounds.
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

        // playSound passes these ids, as returned by load, straight to SoundPool.play.
        swipeSoundId = soundPool.load(getContext(), R.raw.swipe, 1);
        eatSoundId = soundPool.load(getContext(), R.raw.comer, 1);
        crashSoundId = soundPool.load(getContext(), R.raw.chocar, 1);
        recordSoundId = soundPool.load(getContext(), R.raw.record, 1);
        restartSoundId = soundPool.load(getContext(), R.raw.reintentar, 1);
        fastSoundId = soundPool.load(getContext(), R.raw.rapido, 1);
        slowSoundId = soundPool.load(getContext(), R.raw.lento, 1);
        errorSoundId = soundPool.load(getContext(), R.raw.error, 1);

        // Needs random and the new snakeBody, so it must come after both are set.
        placeFood();

        // The swipe hint appears only on the first initGame of this view and only while enabled;
        // its buttons start the timer, otherwise it starts here once the view is laid out, so the
        // first step already sees the real number of rows.
        if (swipeAlertEnabled && firstRun) {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(getContext());
            LayoutInflater inflater2 = LayoutInflater.from(getContext());
            View dialogView2 = inflater2.inflate(R.layout.alerta, null);

            TextView txtTituloAlerta2 = dialogView2.findViewById(R.id.txtTituloAlerta);
            TextView txtMensajeAlerta2 = dialogView2.findViewById(R.id.txtResumenAlerta);

            txtTituloAlerta2.setTypeface(typeface);
            txtMensajeAlerta2.setTypeface(typeface);

            builder2.setCancelable(false);

            LottieAnimationView animationLottie2 = dialogView2.findViewById(R.id.animacionLottie);

            txtTituloAlerta2.setText(getResources().getString(R.string.app_name));
            txtMensajeAlerta2.setText(getResources().getString(R.string.mensaje_swipe));
            animationLottie2.setAnimation("animaciones/swipe.json");

            String llamada2 = getResources().getString(R.string.ok);
            builder2.setPositiveButton(llamada2, new GameDialogListener(this, 2));

            String llamada2_1 = getResources().getString(R.string.no_mostrar);
            builder2.setNegativeButton(llamada2_1, new GameDialogListener(this, 3));

            builder2.setView(dialogView2);

            // While a dialog is already showing, no second one opens, and the button styling below
            // is applied to the dialog that is open.
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = builder2.show();
            }

            if (alertDialog != null) {
                // -1: positive button, -2: negative button
                Button positiveButton1 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton1.setTypeface(typeface);

                Button negativeButton1 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton1.setTypeface(typeface);
            }
        } else post(this::startTimer);

        firstRun = false;
    }

    /**
     * Cancels and drops the running timer and does nothing when there is none, so startTimer and
     * adjustSpeed can call it unconditionally.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Replaces any running timer with a new GameTimer built with the current speed, so a speed
     * change takes effect on the next start.
     */
    public void startTimer() {
        cancelTimer();
        timer = new GameTimer(this, 600000L, speed, 2).start();
    }

    /**
     * Tries random cells until one is off the snake. The full-board test runs first on each try:
     * with 15 rows, 10 * 15 - 4 = 146, so once score reaches 146 the food is moved off the grid
     * and gameOver is set instead of searching further.
     */
    public void placeFood() {
        boolean canPlace = false;

        while (!canPlace) {
            foodX = random.nextInt(columns);
            foodY = random.nextInt(rows);

            // Board is full: move the food off the grid and end the game
            if (score >= columns * rows - snakeLength) {
                foodX = columns + 1;
                foodY = rows + 1;

                invalidate();
                gameOver = true;
                return;
            }

            // Assumes the cell is free, then rejects it on a match with any body point and draws
            // again.
            canPlace = true;

            for (int i = 0; i < snakeBody.size(); i++) {
                if (foodX == snakeBody.get(i).x && foodY == snakeBody.get(i).y) {
                    canPlace = false;
                    break;
                }
            }
        }
    }

    /**
     * Cancels the timer first and restarts it at the end with the new interval. Each step changes
     * speed by 100 ms within 100 to 500. Example: speed 300 with faster gives 200, level 4, which
     * is saved to preferences. After game over nothing changes, the timer stays cancelled and the
     * error sound plays.
     */
    public void adjustSpeed(boolean faster) {
        cancelTimer();

        if (!gameOver) {
            int velocidadMinima = 100;
            int velocidadMaxima = 500;

            if (faster && speed > velocidadMinima) {
                speed -= 100;
                speedLevel = (velocidadMaxima + velocidadMinima - speed) / 100;

                String velocidad_str = getResources().getString(R.string.velocidad) + " " + speedLevel;
                speedView.setText(velocidad_str);

                prefs.edit().putInt("velocidad", speed).commit();
                playSound(fastSoundId);
            } else if (!faster && speed < velocidadMaxima) {
                speed += 100;
                speedLevel = (velocidadMaxima + velocidadMinima - speed) / 100;

                playSound(slowSoundId);

                String velocidad_str = getResources().getString(R.string.velocidad) + " " + speedLevel;
                speedView.setText(velocidad_str);

                prefs.edit().putInt("velocidad", speed).commit();
            } else if (speed == velocidadMinima || speed == velocidadMaxima) {
                playSound(errorSoundId);
            }

            startTimer();
        } else playSound(errorSoundId);
    }

    /**
     * Pauses the game by cancelling the timer before asking. Yes restarts through initGame (mode
     * 0); no resumes only when the game is not over (mode 1).
     */
    public void showRestartDialog() {
        cancelTimer();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.alerta, null);

        TextView txtTituloAlerta = dialogView.findViewById(R.id.txtTituloAlerta);
        TextView txtMensajeAlerta = dialogView.findViewById(R.id.txtResumenAlerta);

        txtTituloAlerta.setTypeface(typeface);
        txtMensajeAlerta.setTypeface(typeface);

        builder.setCancelable(false);

        LottieAnimationView animationLottie = dialogView.findViewById(R.id.animacionLottie);

        txtTituloAlerta.setText(getResources().getString(R.string.app_name));

        int soundId;
        if (gameOver) {
            // Reads the stored record again before comparing; a higher score is written back under
            // "record_snake" and shown at once.
            recordScore = prefs.getInt("record_snake", 0);
            if (score > recordScore) {
                prefs.edit().putInt("record_snake", score).commit();
                soundId = recordSoundId;
                String record_str = getResources().getString(R.string.record) + " " + score;
                recordView.setText(record_str);
                txtMensajeAlerta.setText(getResources().getString(R.string.mensaje_reiniciar_record));
            } else {
                soundId = restartSoundId;
                txtMensajeAlerta.setText(getResources().getString(R.string.mensaje_reiniciar));
                animationLottie.setAnimation("animaciones/bueno.json");
            }
        } else {
            txtMensajeAlerta.setText(getResources().getString(R.string.mensaje_reiniciar_nuevo));
            animationLottie.setAnimation("animaciones/bueno.json");
            soundId = restartSoundId;
        }

        playSound(soundId);

        builder.setPositiveButton(getResources().getString(R.string.si), new GameDialogListener(this,0));
        builder.setNegativeButton(getResources().getString(R.string.no), new GameDialogListener(this,1));

        builder.setView(dialogView);

        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = builder.show();
        }

        if (alertDialog != null) {
            Button positiveButton1 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton1.setTypeface(typeface);

            Button negativeButton1 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton1.setTypeface(typeface);
        }
    }

    /**
     * Plays at full volume on both channels with priority 1, no loop and normal rate.
     */
    public void playSound(int soundId) {
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }

    /**
     * Shows the text for 1.5 s at the bottom of the Snake screen's content view.
     */
    public void showNotice(String text) {
        // Requires the view's context to be an Activity, since it is cast to reach the content
        // view.
        BottomNotice bottomNotice = BottomNotice.make(((Activity) getContext()).findViewById(android.R.id.content));
        bottomNotice.duration = 1500;
        NoticeLayout noticeView = bottomNotice.view;
        noticeView.setBackgroundResource(R.drawable.boton_seleccionado);
        TextView textView = noticeView.findViewById(R.id.snackbar_text);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        bottomNotice.show();
    }

    /**
     * Returns the detector built in the constructor, whose SwipeGestureListener changes the
     * direction.
     */
    public GestureDetector getGestos() {
        return gestos;
    }
}
