package dev.egl.com.holamundo.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import actionbar.ActionBarHelper;
import app.ads.AdsManager;
import actions.AppActions;
import app.ui.BannerAdLoader;
import app.ui.BaseActivity;
import interstitial.InterstitialAdController;
import app.snake.CellClickListener;
import app.snake.GameTimer;
import app.snake.RestartClickListener;
import preference.PreferenceManagerHelper;

import com.airbnb.lottie.LottieAnimationView;

import dev.egl.com.holamundo.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Memory game of pairs on a rows x columns grid; each of (rows*columns)/2 images chosen at random
 * from 17 appears exactly twice.
 */
public class EncontrarPares extends BaseActivity {

    //Estructuras del juego
    public int[][] board;
    /**
     * rows*columns must be even and (rows*columns)/2 must not exceed the 17 images in
     * generateBoard, or board generation never finishes. Here 6*4 = 24 cells, so 12 pairs.
     */
    public final int rows = 6;
    public final int columns = 4;
    public ImageButton[][] buttons;

    public LinearLayout boardLayout;//Junto con los botones, componen el tablero
    //Variables de estado del juego
    public int firstRow = 0, secondRow = 0, firstColumn = 0, secondColumn = 0;
    public int selectedCount = 0;

    //Componentes y variables de UI
    public TextView attemptsText, bestText;
    public Typeface typeface;

    public GameTimer timer;
    public SharedPreferences preferences;//Obtener colección de datos guardada

    //Resultados obtenidos en el juego
    public int attemptCount = 0, matchedPairs = 0;

    //Sonidos y música reproducidos
    public SoundPool soundPool;//Para reproducir sonidos/música
    public int selectSoundId;
    public int foundSoundId;
    public int errorSoundId;
    public int recordSoundId;
    public int retrySoundId;

    public FrameLayout adBannerContainer;
    public InterstitialAdController interstitialAd;

    /****ESTRUCTURAS, OBJETOS, SONIDOS, PREFERENCIAS, MODOS Y VISTAS********/

    @Override
    //Método predeterminado al crear la aplicación, establece valores y propiedades iniciales a la misma
    public final void onCreate(Bundle savedInstanceState) {
        AppActions.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pares);

        //Barra de título personalizada
        ActionBarHelper actionBarHelper = getActionBarHelper();
        if (actionBarHelper != null) {
            //Muestra el botón de Pasar a la Actividad Anterior
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }

        //Rutas del archivo de fuente a utilizar
        typeface = Typeface.createFromAsset(getAssets(), "fonts/callingcode.ttf");
        String nombreSharedPreferences = PreferenceManagerHelper.getPreferencesName(this);
        preferences = getSharedPreferences(nombreSharedPreferences, MODE_PRIVATE);
        //Determina si se eliminaron los anuncios
        final boolean anunciosEliminados = preferences.getBoolean("anuncios", false);
        //Determina si se mostrarán los anuncios en esta actividad (anuncios no eliminados)
        if (!anunciosEliminados) {
            // Contenedor del banner
            adBannerContainer = findViewById(R.id.ad_banner_container);

            // Objetos cargadores de anuncios
            BannerAdLoader adBanner = new BannerAdLoader(this, adBannerContainer);
            // Stays null when ads were removed, so every later use has to check for null.
            interstitialAd = new InterstitialAdController(this);

            // Iniciar configuración
            AdsManager adsManager = new AdsManager(this, adBanner, null, interstitialAd);
            adsManager.startAdsSetup();
        }

        //Crea los botones del tablero con su evento click
        boardLayout = findViewById(R.id.contenedorTablero);
        // Each listener captures its row and column, so buttons and board share the same
        // [rows][columns] indexing. The buttons are built before the board exists.
        buttons = createButtonGrid(boardLayout, rows, columns);
        //Genera la matriz con las imágenes de cada botón
        board = generateBoard();
        attemptsText = findViewById(R.id.txtNumeroIntentos);
        bestText = findViewById(R.id.txtMejor);

        //Establece propiedades a los textos utilizados
        attemptsText.setTypeface(typeface);
        bestText.setTypeface(typeface);

        attemptsText.setText(getResources().getString(R.string.numero_intentos) + " 0");

        //Muestra el record obtenido
        final int record = preferences.getInt("record_pares", 0);
        bestText.setText(getResources().getString(R.string.record) + " " + record);

        // Liberar recursos antiguos si existen
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // At most 10 sounds can play at the same time; a further play takes a stream from the
        // lowest-priority one.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build();

        // Carga los sonidos
        selectSoundId = soundPool.load(this, R.raw.seleccionar, 1);
        foundSoundId = soundPool.load(this, R.raw.encontrado, 1);
        errorSoundId = soundPool.load(this, R.raw.error, 1);
        recordSoundId = soundPool.load(this, R.raw.record, 1);
        retrySoundId = soundPool.load(this, R.raw.reintentar, 1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onBackPressed already cancels and releases these, so the null checks prevent a second
        // cancel or release.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Liberación de SoundPool en onDestroy
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    //Para agregar un MenuItem a la AppBar, es necesario usar el MenuInflater con su método heredado onCreateOptionsMenu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_pares, menu);

        menu.findItem(R.id.menu_reiniciar_juego);

        return super.onCreateOptionsMenu(menu);
    }

    //Los MenuItem tienen su propio evento onClick al seleccionarlos
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int idItem = item.getItemId();

        if (idItem == android.R.id.home) {
            onBackPressed();
        }

        else if (idItem == R.id.menu_reiniciar_juego) {
            // A score of -1 with newRecord false always takes the "new game" branch of the dialog.
            showRestartDialog(-1, false);
        }

        return super.onOptionsItemSelected(item);
    }

    // Muestra el diálogo para reiniciar el juego
    public final void showRestartDialog(int score, boolean newRecord) {
        // Picks the message, animation and sound from newRecord and score. Only the record branch
        // keeps the layout's own animation.
        AlertDialog.Builder dialogHelper = new AlertDialog.Builder(this);

        // Inflar la vista una sola vez
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.alerta, null);

        // Obtener referencias a los componentes de la vista
        TextView titleAlertText = dialogView.findViewById(R.id.txtTituloAlerta);
        TextView summaryAlertText = dialogView.findViewById(R.id.txtResumenAlerta);

        // Aplicar la misma fuente a todas las vistas
        titleAlertText.setTypeface(typeface);
        summaryAlertText.setTypeface(typeface);

        dialogHelper.setCancelable(false);

        // Obtener el componente de la animación en código
        LottieAnimationView animacionLottie = dialogView.findViewById(R.id.animacionLottie);

        // Cambiar los componentes de la alerta
        titleAlertText.setText(getResources().getString(R.string.app_name));

        // Establecer la animación adecuada y el mensaje correspondiente según las condiciones
        int soundId;
        if (newRecord) {
            // A score of 0 counts as a record whatever attemptCount holds.
            if (score == 0 || attemptCount < score) {
                summaryAlertText.setText(getResources().getString(R.string.mensaje_reiniciar_record));
                soundId = recordSoundId;
            } else {
                summaryAlertText.setText(getResources().getString(R.string.mensaje_reiniciar));
                animacionLottie.setAnimation("animaciones/bueno.json");
                soundId = retrySoundId;
            }
        } else {
            summaryAlertText.setText(getResources().getString(R.string.mensaje_reiniciar_nuevo));
            animacionLottie.setAnimation("animaciones/bueno.json");
            soundId = retrySoundId;
        }
        playSound(soundId); // Reproducir sonido correspondiente

        // Configurar los botones de confirmación
        dialogHelper.setPositiveButton(getResources().getString(R.string.si), new RestartClickListener(this, 0));
        dialogHelper.setNegativeButton(getResources().getString(R.string.no), new RestartClickListener(this, 1));

        // Establecer la vista y mostrar el cuadro de diálogo
        dialogHelper.setView(dialogView);
        AlertDialog dialog = dialogHelper.show();

        // Cambiar el tipo de letra de los botones después de que se muestre el cuadro de diálogo.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(typeface);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(typeface);
    }

    //Método para reproducir sonidos
    public final void playSound(int soundId) {
        // Reproduce el sonido a volumen completo
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    @Override
    public final void onBackPressed() {
        // Releases the timer, sounds and interstitial as the activity is left, before onDestroy
        // runs.
        super.onBackPressed();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Liberar SoundPool al cerrar la actividad
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    /****TABLERO DE JUEGO: MATRIZ 6 POR 4 Y PROPIEDADES***/

    //Crea el tablero que contiene las filas y columnas junto con los ImageButton
    public final ImageButton[][] createButtonGrid(LinearLayout contenedor, int rows, int columns) {
        //Contiene las propiedades de diseño de los botones basadas en las celdas de la fila correspondiente
        LinearLayout.LayoutParams cellsLayoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.0f
        );

        //Contiene las propiedades de diseño de la fila basadas en cada columna
        LinearLayout.LayoutParams rowsLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
        );

        ImageButton[][] matrizBotones = new ImageButton[rows][columns];

        // Clears old rows so that building the grid again does not stack a second grid under the
        // first.
        contenedor.removeAllViews();//Evita mostrar una vista anterior erronea

        for (int row = 0; row < matrizBotones.length; row++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL); //Para ordenar por fila horizontal
            //Evitar múltiples toques a la vez; sólo uno a la vez
            linearLayout.setMotionEventSplittingEnabled(false);

            linearLayout.setLayoutParams(rowsLayoutParams);

            // Columns come from the first row's length, which always equals columns because the
            // array is rectangular.
            for (int column = 0; column < matrizBotones[0].length; column++) {
                matrizBotones[row][column] = new ImageButton(this);
                matrizBotones[row][column].setLayoutParams(cellsLayoutParams);

                //Establecer el fondo y la imagen del botón
                matrizBotones[row][column].setBackgroundResource(R.drawable.boton_juego);
                matrizBotones[row][column].setImageResource(R.drawable.ic_code);

                // Evento click de cada celda
                matrizBotones[row][column].setOnClickListener(new CellClickListener(this, row, column, 0));

                linearLayout.addView(matrizBotones[row][column]);
            }

            contenedor.addView(linearLayout);
        }

        return matrizBotones;
    }

    //Genera la matriz con las imágenes mezcladas al azar según las dimensiones designadas, colocando cada imagen dos veces
    public final int[][] generateBoard() {
        //Obtiene el ID de los recursos drawables que pueden aparecer en la cuadrícula
        final int[] imagenesTablero = {
                R.drawable.ic_c, R.drawable.ic_cpp, R.drawable.ic_csharp,
                R.drawable.ic_go, R.drawable.ic_java, R.drawable.ic_javascript,
                R.drawable.ic_kotlin, R.drawable.ic_php, R.drawable.ic_python,
                R.drawable.ic_r, R.drawable.ic_ruby, R.drawable.ic_swift,
                R.drawable.ic_typescript, R.drawable.ic_fortran, R.drawable.ic_haskell,
                R.drawable.ic_lua, R.drawable.ic_rust
        };

        //Genera una serie de números aleatorios para crear sólo los pares de algunos drawables
        int numImagenes = (rows * columns) / 2;

        //Las posiciones en el arreglo se llenaran con valores aleatorios
        int[] seleccionImagenes = new int[numImagenes];

        Random random = new Random();

        for (int i = 0; i < numImagenes; i++) {
            // Values run from 1 to 17, not 0 to 16, so the 0 of a still-empty slot can never match
            // a drawn value.
            int valorGenerado = random.nextInt(imagenesTablero.length) + 1;
            int repetido = 0;

            // This checks the whole array, unfilled zero slots included, which is harmless because
            // drawn values are at least 1.
            for (int j = 0; j < numImagenes; j++) {
                if (valorGenerado == seleccionImagenes[j]) {
                    repetido = 1;
                    break;
                }
            }

            if (repetido == 0) {
                seleccionImagenes[i] = valorGenerado;
            } else {
                // Redraws the same slot. With 12 picks out of 17 this is retried a few times on
                // average, but it never ends if numImagenes exceeds 17.
                i--;
            }
        }

        //Crear los drawables virutales para mostrar en las celdas correspondientes
        Map<Integer ,Integer> finalImages = new HashMap<>();
        for (int i = 0; i < seleccionImagenes.length; i++) {
            // Keys 0..11 map to the chosen drawables, and the -1 undoes the +1 offset. For
            // example, a draw of 5 gives imagenesTablero[4].
            finalImages.put(i, imagenesTablero[seleccionImagenes[i] - 1]);
        }

        //Genera 2 arreglos de números al azar (para colocar las imágenes finales en las posiciones)
        int[] indicesTablero1 = generateRandomIndices();
        int[] indicesTablero2 = generateRandomIndices();

        //Junta los arreglos en uno solo
        int[] indicesTableros = new int[indicesTablero1.length + indicesTablero2.length];

        //Copiar los elementos de ambos arrays
        for (int i = 0; i < indicesTablero1.length; i++) {
            indicesTableros[i] = indicesTablero1[i];
        }

        //Copiar los arrays en un vector arreglo
        for (int i = 0; i < indicesTablero2.length; i++) {
            // The offset only works because both arrays have the same length (12). If the lengths
            // differed it would overwrite values or leave gaps.
            indicesTableros[indicesTablero2.length + i] = indicesTablero2[i];
        }

        //Crear el tablero que contendrá la cuadrícula (matriz) que se mostrará al jugador
        final int[][] matrizJuego = new int[rows][columns];

        // Iterar sobre indicesTableros para llenar el tablero con los elementos de finalImages
        int indiceActual = 0;
        // Fills the board row by row: cell (fila, columna) takes indicesTableros[fila*columns +
        // columna]. Cell (1, 2) takes entry 6.
        for (int fila = 0; fila < rows; fila++) {
            for (int columna = 0; columna < columns; columna++) {
                // Obtener el índice desde indicesTableros y ajustar el índice para finalImages
                int indiceFinalImage = indicesTableros[indiceActual] - 1;
                matrizJuego[fila][columna] = finalImages.get(indiceFinalImage);
                indiceActual++;
            }
        }

        return matrizJuego;
    }

    //Genera un arreglo de números al azar según las dimensiones designadas
    public final int[] generateRandomIndices() {
        int totalCeldas = rows * columns;
        // An odd cell count would be rounded down here, and the board fill would then run past the
        // end of the joined array.
        int[] indices = new int[totalCeldas / 2];

        Random random = new Random();

        for (int i = 0; i < indices.length; i++) {
            // Drawing 1..n and rejecting repeats builds a permutation. For n = 12 this takes about
            // 37 draws on average, and slot 0's initial value never collides because draws start
            // at 1.
            int valorGenerado = random.nextInt(indices.length) + 1;
            int repetido = 0;

            for (int j = 0; j < indices.length; j++) {
                if (valorGenerado == indices[j]) {
                    repetido = 1;
                    break;
                }
            }

            if (repetido == 0) {
                indices[i] = valorGenerado;
            } else {
                i--;
            }
        }

        return indices;
    }
}
