/*
 * Shows a bus marker icon on a Google Map at one fixed point so that its anchor can be tuned by
 * hand for each heading. onCreate builds nine direction buttons and two seek bars and asks for the
 * map. onMapReady then seeds the anchor from MapBusMarkerFactory for the selected orientation and
 * draws the first marker. Each control writes the shared fields selectedOrientation,
 * currentAnchorX/Y and showReference, then calls updateMarker, which removes both markers and
 * re-adds them from those fields. Nothing is drawn until onMapReady sets googleMap. The lifecycle
 * callbacks forward to the MapView, which needs them to render.
 */
package com.welranex.vinden.module.samples;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.BusMarkerResult;
import com.welranex.vinden.helper.MapBusMarkerFactory;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Actividad de previsualización para el anclaje de marcadores de autobús.
 * 
 * Permite cargar e inspeccionar cómo se orientan y anclan los vectores de autobuses
 * sobre el mapa en distintas orientaciones.
 */
public class BusMarkerPreviewActivity extends AppCompatActivity implements OnMapReadyCallback {

    private MapView mapView;
    /**
     * Stays null until onMapReady runs, and updateMarker does nothing while it is null.
     */
    private GoogleMap googleMap;

    /**
     * The direction buttons are created in code and added to this container at runtime, not
     * declared in the layout.
     */
    private LinearLayout directionContainer;
    private TextView tvAnchorX;
    private TextView tvAnchorY;
    private TextView tvAnchorInfo;
    private SeekBar sbAnchorX;
    private SeekBar sbAnchorY;
    private Button btnResetAnchor;
    private Button btnToggleReference;

    /**
     * Both markers are kept so updateMarker can remove them before adding new ones; otherwise each
     * change would stack another marker at the same spot.
     */
    private Marker mainMarker;       // Marcador principal (vector)
    private Marker referenceMarker;  // Marcador de referencia (punto rojo)

    // Estado actual
    private float currentAnchorX = 0.5f;
    /**
     * Anchor fractions of the icon's width and height, taken from seek bar progress divided by
     * 1000, so a progress of 500 gives 0.5.
     */
    private float currentAnchorY = 0.5f;
    private boolean showReference = true;
    /**
     * Null is the "Sin dirección" choice and is passed as-is to the factory. The starting 0f
     * matches the "Norte" button that setupDirectionButtons highlights first.
     */
    private Float selectedOrientation = 0.0f;
    
    // Ubicación central del mapa (coordenadas por defecto)
    private final LatLng centerLocation = new LatLng(20.97377457534316, -89.62768411889094);
    
    // Mapa de orientaciones a botones para actualizar estilos
    private final Map<Float, DirectionButton> directionButtons = new HashMap<>();

    /**
     * Crea un marcador de referencia (punto rojo) para mostrar el centro
     */
    private Bitmap createReferenceIcon() {
        // Crear un bitmap sencillo para el punto rojo
        int size = 16;
        // Builds a 16 by 16 icon: a red filled circle of radius 8 centred at (8, 8), a white ring,
        // and a white cross whose lines meet at the centre pixel.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        
        float centerX = size / 2f;
        float centerY = size / 2f;
        float radius = size / 2f;
        
        canvas.drawCircle(centerX, centerY, radius, paint);
        
        // Dibujar un borde blanco para mejor visibilidad
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        // The stroke is centred on the path, so a width of 2 at radius 7 covers radii 6 to 8 and
        // stays inside the bitmap edge.
        canvas.drawCircle(centerX, centerY, radius - 1, borderPaint);
        
        // Dibujar cruz
        Paint crossPaint = new Paint();
        crossPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(1);
        // Both lines span the full 16 pixels and cross at (8, 8), the point the 0.5/0.5 anchor
        // pins to the map position.
        canvas.drawLine(centerX, 0, centerX, size, crossPaint);
        canvas.drawLine(0, centerY, size, centerY, crossPaint);
        
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_marker_preview);

        // Inicializar MapView manualmente
        mapView = findViewById(R.id.mapView);
        // Crear StrictMode.ThreadPolicy.Builder y permitir todo para este método
        StrictMode.ThreadPolicy savedPolicy = StrictMode.getThreadPolicy();
        // The current policy is saved, relaxed with permitAll for mapView.onCreate only, and
        // restored in the finally block, so the relaxed policy does not stay in force even if
        // onCreate throws.
        StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder(savedPolicy)
                        .permitAll() // Permitir todo temporalmente
                        .build()
        );

        try {
            mapView.onCreate(savedInstanceState);
        } finally {
            // Restaurar política original
            StrictMode.setThreadPolicy(savedPolicy);
        }

        // Solicitar el mapa
        mapView.getMapAsync(this);
        // Inicializar vistas
        directionContainer = findViewById(R.id.directionContainer);
        // onMapReady sets the seek bars and text views, so they must be looked up here in
        // onCreate.
        tvAnchorX = findViewById(R.id.tvAnchorX);
        tvAnchorY = findViewById(R.id.tvAnchorY);
        tvAnchorInfo = findViewById(R.id.tvAnchorInfo);
        sbAnchorX = findViewById(R.id.sbAnchorX);
        sbAnchorY = findViewById(R.id.sbAnchorY);
        btnResetAnchor = findViewById(R.id.btnResetAnchor);
        btnToggleReference = findViewById(R.id.btnToggleReference);

        // Configurar botones de dirección
        setupDirectionButtons();
        setupSeekBars();
        setupButtons();
    }

    // Clase auxiliar para mantener las referencias a los botones
    public static class DirectionButton {
        /**
         * Pairs an orientation with its button so updateDirectionButtonStyles can repaint every
         * button after a selection.
         */
        final Float orientation;
        final String name;
        final Button button;
        
        public DirectionButton(Float orientation, String name, Button button) {
            this.orientation = orientation;
            this.name = name;
            this.button = button;
        }
    }
    
    private void setupDirectionButtons() {
        String[] directionNames = {
                "Norte", "Noreste", "Este", "Sureste",
                "Sur", "Suroeste", "Oeste", "Noroeste", "Sin dirección"
        };

        // Parallel to directionNames by index; the ninth entry, null, is the no-direction case.
        Float[] orientations = {
                0.0f, 45.0f, 90.0f, 135.0f,
                180.0f, 225.0f, 270.0f, 315.0f, null
        };

        for (int i = 0; i < orientations.length; i++) {
            Float orientation = orientations[i];
            String name = directionNames[i];

            // Crear botón por código
            Button button = new Button(this);
            button.setText(name);
            button.setTextSize(12f);
            button.setPadding(24, 12, 24, 12);
            
            // Establecer estilo inicial
            if (orientation == null || orientation != 0f) {
                button.setBackgroundColor(getColor(android.R.color.darker_gray));
                button.setTextColor(Color.WHITE);
            } else {
                button.setBackgroundColor(getColor(android.R.color.holo_blue_dark));
                button.setTextColor(Color.WHITE);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(8, 0, 8, 0);
            button.setLayoutParams(params);

            // Guardar la referencia al botón con su orientación
            DirectionButton dirButton = new DirectionButton(orientation, name, button);
            // The null orientation is stored under the key -1f.
            directionButtons.put(orientation != null ? orientation : -1f, dirButton);

            // Click listener
            button.setOnClickListener(v -> {
                // The lambda captures this button's orientation. The order is selection first,
                // then restyling, then redrawing with the new value.
                selectedOrientation = orientation;
                updateDirectionButtonStyles();
                updateMarker();
            });

            directionContainer.addView(button);
        }
    }

    private void setupSeekBars() {
        sbAnchorX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser guard stops the setProgress calls in the reset button and in
                // onMapReady from coming back through here; those paths update the labels and
                // marker themselves.
                if (fromUser) {
                    currentAnchorX = progress / 1000f;
                    updateAnchorUI();
                    updateMarker();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        sbAnchorY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    currentAnchorY = progress / 1000f;
                    updateAnchorUI();
                    updateMarker();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    private void setupButtons() {
        // Botón para resetear anchor
        btnResetAnchor.setOnClickListener(v -> {
            // Reset reloads the factory's default anchor for the current orientation, which
            // discards any manual seek bar changes.
            BusMarkerResult marker = MapBusMarkerFactory.Companion.imageAndAnchor(this, selectedOrientation);
            currentAnchorX =  marker.getAnchorX();
            currentAnchorY =  marker.getAnchorY();
            // The cast truncates, so an anchor of 0.4567 sets a progress of 456.
            sbAnchorX.setProgress((int)(currentAnchorX * 1000));
            sbAnchorY.setProgress((int)(currentAnchorY * 1000));
            updateAnchorUI();
            updateMarker();
        });

        // Botón para mostrar/ocultar referencia
        btnToggleReference.setOnClickListener(v -> {
            // Only the flag flips; the button's label is left unchanged.
            showReference = !showReference;
            updateMarker();
        });
    }

    private void updateAnchorUI() {
        // The labels show three decimals, so 0.25 appears as 0.250.
        tvAnchorX.setText(String.format("%.3f", currentAnchorX));
        tvAnchorY.setText(String.format("%.3f", currentAnchorY));
        tvAnchorInfo.setText(String.format("Anchor: (x: %.3f, y: %.3f)", currentAnchorX, currentAnchorY));
    }

    private void updateDirectionButtonStyles() {
        for (Map.Entry<Float, DirectionButton> entry : directionButtons.entrySet()) {
            DirectionButton dirButton = entry.getValue();
            // The selected button is found when both sides are null, or when Float.equals matches
            // the values, so 45f matches 45f.
            if ((selectedOrientation == null && dirButton.orientation == null) || 
                (selectedOrientation != null && selectedOrientation.equals(dirButton.orientation))) {
                // Botón seleccionado
                dirButton.button.setBackgroundColor(getColor(android.R.color.holo_blue_dark));
                dirButton.button.setTextColor(Color.WHITE);
            } else {
                // Botón no seleccionado
                dirButton.button.setBackgroundColor(getColor(android.R.color.darker_gray));
                dirButton.button.setTextColor(Color.WHITE);
            }
        }
    }

    private void updateMarker() {
        // Returns early until onMapReady has assigned the map.
        if (googleMap == null) return;

        // Remover marcadores existentes
        if (mainMarker != null) {
            // Both old markers are removed and their fields cleared before new ones are added, so
            // there is at most one marker of each kind.
            mainMarker.remove();
            mainMarker = null;
        }
        if (referenceMarker != null) {
            referenceMarker.remove();
            referenceMarker = null;
        }

        // Crear imagen del vector con la orientación seleccionada
        BusMarkerResult marker = MapBusMarkerFactory.Companion.imageAndAnchor(this, selectedOrientation);
        Bitmap vectorIcon = marker.getImage();

        // Crear marcador principal (vector)
        MarkerOptions mainMarkerOptions = new MarkerOptions();
        mainMarkerOptions.position(centerLocation);
        mainMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(vectorIcon));
        mainMarkerOptions.anchor(currentAnchorX, currentAnchorY);
        // The main marker uses z-index 0 and the reference dot uses 1, so the dot is drawn on top.
        mainMarkerOptions.zIndex(0f);
        
        mainMarker = googleMap.addMarker(mainMarkerOptions);

        // Crear marcador de referencia (punto rojo) si está visible
        if (showReference) {
            // The reference bitmap is built anew on every redraw in which it is shown.
            Bitmap referenceIcon = createReferenceIcon();
            MarkerOptions referenceMarkerOptions = new MarkerOptions();
            referenceMarkerOptions.position(centerLocation);
            referenceMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(referenceIcon));
            // The dot's own centre sits exactly on centerLocation, so any gap between it and the
            // bus icon shows where the main anchor falls.
            referenceMarkerOptions.anchor(0.5f, 0.5f); // Centro del punto rojo
            referenceMarkerOptions.zIndex(1f); // Valor mayor para que esté encima
            
            referenceMarker = googleMap.addMarker(referenceMarkerOptions);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        
        // Centrar el mapa en la ubicación
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLocation, 18f));
        
        // Configurar el mapa para una mejor vista del marcador
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // With rotation turned off the map stays north-up, so each icon's heading can be judged
        // against the screen.
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);

        // Inicializar valores de UI
        BusMarkerResult marker = MapBusMarkerFactory.Companion.imageAndAnchor(this, selectedOrientation);
        currentAnchorX = marker.getAnchorX();
        currentAnchorY = marker.getAnchorY();
        sbAnchorX.setProgress((int)(currentAnchorX * 1000));
        sbAnchorY.setProgress((int)(currentAnchorY * 1000));
        updateAnchorUI();
        
        // Crear marcador inicial
        updateMarker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it; this method and the ones
        // below pass them on.
        mapView.onResume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map state is saved into the same bundle that onCreate later passes to
        // mapView.onCreate.
        super.onSaveInstanceState(outState);
        // Guardar el estado del mapa
        mapView.onSaveInstanceState(outState);
    }
}
