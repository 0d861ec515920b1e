package dev.egl.com.holamundo.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.ads.AdsManager;
import alert.AlertDialogHelper;
import common.ActivityContract;
import actions.AppActions;
import app.ui.BannerAdLoader;
import app.ui.BaseActivity;
import core.ResultCallback;
import nativead.NativeAdLoader;
import app.dialog.DialogActionListener;
import app.dialog.NoThanksClickListener;
import preference.PreferenceManagerHelper;
import viewutils.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

import dev.egl.com.holamundo.R;

import java.io.File;

/**
 * Home screen with the informational cards. It also drives ads, the periodic rating prompt, cache
 * trimming and the settings launcher.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    // Textos en la interfaz y acciones que se podrán realizar posteriormente
    public TextView
            significadoTitle, significadoDescription,
            propositoTitle, propositoDescription,
            historiaTitle, historiaDescription,
            ejemploTitle, ejemploDescription,
            salidaTitle, salidaDescription,
            miniJuegosTitle, miniJuegosDescription,
            bugTitle, bugDescription,
            ejemplosTitle, ejemplosDescription,
            ejemplosUrl;

    public LottieAnimationView laptopAnimation;

    //Obtención de los nombres, datos y características de las ventanas y preferencias a mostrar
    public Typeface typeface;
    public SharedPreferences preferences;//Obtener colección de datos guardada

    // Instancias de anuncios, etc
    public FrameLayout adBannerContainer, nativeAdContainer;
    public BannerAdLoader adBanner;
    public boolean adsDisabled = false;
    public AdsManager adsManager;

    //Interfaz y métodos de la clase personalizada para mostrar el panel de diálogo cuando sea necesario mostrar un aviso
    public AlertDialogHelper ratingHelper;
    public AppActions cacheManager; // Administrador de caché para eliminar archivos cuando se supera el límite
    public ActivityResultLauncher settingsLauncher;

    /****MÉTODOS PARA EL MENÚ DE NAVEGACIÓN**/

    //Método predeterminado al crear la aplicación, establece valores y propiedades iniciales a la misma
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActions.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Rutas del archivo de fuente a utilizar
        typeface = Typeface.createFromAsset(getAssets(), "fonts/callingcode.ttf");

        //Establecemos el contenido de la actividad
        significadoTitle = findViewById(R.id.txtSignificadoTitulo);
        significadoDescription = findViewById(R.id.txtSignificadoDescripcion);
        propositoTitle = findViewById(R.id.txtPropositoTitulo);
        propositoDescription = findViewById(R.id.txtPropositoDescripcion);
        historiaTitle = findViewById(R.id.txtHistoriaTitulo);
        historiaDescription = findViewById(R.id.txtHistoriaDescripcion);
        ejemploTitle = findViewById(R.id.txtEjemploTitulo);
        ejemploDescription = findViewById(R.id.txtEjemploDescripcion);
        salidaTitle = findViewById(R.id.txtSalidaTitulo);
        salidaDescription = findViewById(R.id.txtSalidaDescripcion);
        miniJuegosTitle = findViewById(R.id.txtMiniJuegosTitulo);
        miniJuegosDescription = findViewById(R.id.txtMiniJuegosDescripcion);
        bugTitle = findViewById(R.id.txtBugTitulo);
        bugDescription = findViewById(R.id.txtBugDescripcion);
        ejemplosTitle = findViewById(R.id.txtEjemplosTitulo);
        ejemplosDescription = findViewById(R.id.txtEjemplosDescripcion);
        ejemplosUrl = findViewById(R.id.txtEjemplosUrl);

        //Agrega hipervínculos a las direcciones que aparezcan en el texto
        Linkify.addLinks(ejemplosUrl, Linkify.ALL);

        CardView botonMiniJuegos = findViewById(R.id.contenedorMiniJuegos);
        //Responde al hacer clic en cualquier parte de la tarjeta
        botonMiniJuegos.setOnClickListener(this);

        //Aplicar las propiedades especificadas: Fuente personalizada y otros
        significadoTitle.setTypeface(typeface);
        significadoDescription.setTypeface(typeface);
        propositoTitle.setTypeface(typeface);
        propositoDescription.setTypeface(typeface);
        historiaTitle.setTypeface(typeface);
        historiaDescription.setTypeface(typeface);
        ejemploTitle.setTypeface(typeface);
        ejemploDescription.setTypeface(typeface);
        salidaTitle.setTypeface(typeface);
        salidaDescription.setTypeface(typeface);
        miniJuegosTitle.setTypeface(typeface);
        miniJuegosDescription.setTypeface(typeface);
        bugTitle.setTypeface(typeface);
        bugDescription.setTypeface(typeface);
        ejemplosTitle.setTypeface(typeface);
        ejemplosDescription.setTypeface(typeface);
        ejemplosUrl.setTypeface(typeface);

        //Nombre de la colección guardada en el dispositivo
        String nombreSharedPreferences = PreferenceManagerHelper.getPreferencesName(this);
        preferences = getSharedPreferences(nombreSharedPreferences, MODE_PRIVATE);
        //Indica si se eliminaron o no los anuncios
        adsDisabled = preferences.getBoolean("anuncios", false);
        //Clase personalizada para los eventos relacionados con el manejo de caché
        cacheManager = new AppActions(24, this);
        //Clase personalizada para esta clase y sus métodos propios
        ratingHelper = new AlertDialogHelper(this);

        //Chequear si el usuario tiene el anuncios habilitados
        if (!adsDisabled) {
            // The ad containers are only looked up when ads are enabled, so these fields stay null
            // otherwise.
            adBannerContainer = findViewById(R.id.ad_banner_container);

            // Objetos cargadores de anuncios
            adBanner = new BannerAdLoader(this, adBannerContainer);

            nativeAdContainer = findViewById(R.id.ad_native_container);

            // Objetos cargadores de anuncios
            CardView nativeAdContainerCard = findViewById(R.id.container_of_native_container);
            NativeAdLoader nativeAds = new NativeAdLoader(
                    this,
                    nativeAdContainer,
                    nativeAdContainerCard
            );

            // Iniciar configuración
            adsManager = new AdsManager(this, adBanner, nativeAds, null);
            adsManager.startAdsSetup();

            //Solicitar al usuario que califique la aplicación cada 5 veces que la use
            BaseActivity ratingActivity = (BaseActivity) ratingHelper.activity;
            SharedPreferences ratingPreferences = ratingActivity.getSharedPreferences(
                    PreferenceManagerHelper.getPreferencesName(ratingActivity), MODE_PRIVATE);
            int contadorCalificar = ratingPreferences.getInt("contadorCalificar", 0);
            // Once set, noGracias hides the prompt for good while the counter keeps cycling.
            boolean noGracias = ratingPreferences.getBoolean("noGracias", false);
            int nuevoContador = contadorCalificar + 1;
            // commit writes synchronously on the main thread, so the new count is on disk before
            // the check below.
            ratingPreferences.edit().putInt("contadorCalificar", nuevoContador).commit();
            if (nuevoContador % 5 == 0 && nuevoContador != 0 && !noGracias) {
                //Reinicia el contador y muestra el panel para calificar
                ratingPreferences.edit().putInt("contadorCalificar", 0).commit();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((BaseActivity) ratingHelper.activity);
                View ratingView = LayoutInflater.from((BaseActivity) ratingHelper.activity).inflate(R.layout.alerta, null);
                TextView ratingTitle = ratingView.findViewById(R.id.txtTituloAlerta);
                TextView ratingSummary = ratingView.findViewById(R.id.txtResumenAlerta);
                LottieAnimationView ratingAnimation = ratingView.findViewById(R.id.animacionLottie);
                ratingAnimation.setAnimation("animaciones/calificar.json");
                ratingTitle.setText(((BaseActivity) ratingHelper.activity).getResources().getString(R.string.app_name));
                ratingSummary.setText(((BaseActivity) ratingHelper.activity).getResources().getString(R.string.resumen_calificar));
                // Uses the helper's typeface, not this activity's typeface field.
                ratingTitle.setTypeface((Typeface) ratingHelper.typeface);
                ratingSummary.setTypeface((Typeface) ratingHelper.typeface);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(((BaseActivity) ratingHelper.activity).getResources().getString(R.string.calificar),
                        new NoThanksClickListener(ratingHelper, ratingPreferences, 0));
                dialogBuilder.setNegativeButton(((BaseActivity) ratingHelper.activity).getResources().getString(R.string.recordarme),
                        new DialogActionListener(ratingHelper, 2));
                //Botón neutral para no volver a preguntar
                String noGraciasText = ((BaseActivity) ratingHelper.activity).getResources().getString(R.string.no_gracias);
                NoThanksClickListener noGraciasListener = new NoThanksClickListener(ratingHelper, ratingPreferences, 1);
                dialogBuilder.setNeutralButton(noGraciasText, noGraciasListener);
                dialogBuilder.setView(ratingView);
                AlertDialog ratingDialog = dialogBuilder.show();
                ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface((Typeface) ratingHelper.typeface);
                ratingDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface((Typeface) ratingHelper.typeface);
                ratingDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface((Typeface) ratingHelper.typeface);
            }
        }

        //Muestra una animación en Lottie y al hacer clic, mostrar la información sobre la programación
        laptopAnimation = findViewById(R.id.animacionLaptop);
        // Al hacer clic, muestra la ventana emergente
        laptopAnimation.setOnClickListener(this);
        //Texto de ayuda de la animación
        ViewUtils.setTooltipText(laptopAnimation, getResources().getString(R.string.titulo_encontrar_pares));

        /****
         * Obtener el tamaño de la caché total y eliminar todos los archivos una vez que se supere el límite (5 MB)
         ****/
        try {
            // getDirectorySize is divided twice by 1024 to turn bytes into megabytes. For example,
            // 6,291,456 bytes gives 6.0, which is above 5 and clears the whole cache. Exactly 5.0
            // is kept.
            File cacheDir = ((BaseActivity) cacheManager.target).getCacheDir();
            //Eliminar cuando se supere un límite de 5 MB
            if (AppActions.getDirectorySize(cacheDir) / 1024.0F / 1024.0F > 5.0F) {
                AppActions.deleteDirectory(cacheDir);
            }
        } catch (Exception e) {
            //Si no se puede limpiar la caché, la actividad continúa normalmente
        }

        //Registra el lanzador de la actividad de configuraciones
        ActivityContract settingsContract = new ActivityContract();
        ResultCallback settingsCallback = new ResultCallback(this);
        // The counter gives every registration its own key. Registering with this lifecycle owner
        // in onCreate keeps it before the STARTED state, after which the registry refuses it.
        String requestKey = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        settingsLauncher = activityResultRegistry.register(requestKey, this, settingsContract, settingsCallback);
    }

    //Para agregar un MenuItem a la AppBar, es necesario usar el MenuInflater con su método heredado onCreateOptionsMenu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, menu);

        menu.findItem(R.id.menu_mini_juegos);
        menu.findItem(R.id.menu_configuraciones);

        //Finalmente, establecer los Menús Items
        return super.onCreateOptionsMenu(menu);
    }

    /****EVENTOS, MÉTODOS DEL MENÚ PRINCIPAL***/

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //Estructura select case para comprobar la pulsación del opción mediante su contenido y llamar al método correspondiente
        switch (item.getItemId()) {
            // The same MiniGames screen also opens from the card in onClick, so both paths must
            // stay in step.
            case R.id.menu_mini_juegos:
                Intent intent = new Intent(MainActivity.this, MiniGames.class);
                startActivity(intent);
                break;

            case R.id.menu_configuraciones:
                Intent settingsIntent = new Intent(MainActivity.this, SettingsActivity.class);
                settingsLauncher.launch(settingsIntent);
                break;
        }

        // Every item is reported as handled and super is never called, so items not listed here
        // get no default handling.
        return true;
    }

    /****MÉTODOS Y EVENTOS ONCLICK AL HACER CLIC EN EL BOTÓN***/

    //Al seleccionar un botón
    @Override
    public void onClick(View v) {
        int idVista = v.getId();

        switch (idVista) {
            case R.id.contenedorMiniJuegos:
                Intent intent = new Intent(MainActivity.this, MiniGames.class);
                startActivity(intent);
                break;

            case R.id.animacionLaptop:
                //Muestra el panel con la información
                ratingHelper.showDialog(getResources().getString(R.string.regla_programacion_titulo),
                        getResources().getString(R.string.regla_programacion_descripcion), "animaciones/risa.json");
                break;
        }
    }
}
