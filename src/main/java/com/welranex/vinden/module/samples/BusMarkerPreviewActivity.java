package com.welranex.vinden.module.samples;

import a9.a0_2;
import a9.i0_2;
import a9.j0_2;
import a9.x_2;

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

import c6.r_2;

import c9.o_2;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.BusMarkerResult;
import com.welranex.vinden.helper.MapBusMarkerFactory;
import com.google.android.gms.common.internal.v0_2;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import i.p_2;

import java.util.HashMap;
import java.util.Map;

import p6.f_2;

import x8.d_2;
import x8.g_2;
import x8.j;

/**
 * Actividad de previsualización para el anclaje de marcadores de autobús.
 * 
 * Permite cargar e inspeccionar cómo se orientan y anclan los vectores de autobuses
 * sobre el mapa en distintas orientaciones.
 */
public class BusMarkerPreviewActivity extends p_2 implements a0_2 {

    private MapView mapView;
    private x_2 googleMap;

    private LinearLayout directionContainer;
    private TextView tvAnchorX;
    private TextView tvAnchorY;
    private TextView tvAnchorInfo;
    private SeekBar sbAnchorX;
    private SeekBar sbAnchorY;
    private Button btnResetAnchor;
    private Button btnToggleReference;

    private o_2 mainMarker;       // Marcador principal (vector)
    private o_2 referenceMarker;  // Marcador de referencia (punto rojo)

    // Estado actual
    private float currentAnchorX = 0.5f;
    private float currentAnchorY = 0.5f;
    private boolean showReference = true;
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
        // The bitmap is 16x16, with center and radius both 8.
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
        // The 2px stroke is centered on radius 7, so it covers 6 to 8 and stays inside the bitmap
        // edge.
        canvas.drawCircle(centerX, centerY, radius - 1, borderPaint);
        
        // Dibujar cruz
        Paint crossPaint = new Paint();
        crossPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(1);
        // The cross lines run the full width and height through the center point (8, 8), marking
        // where the anchor lands.
        canvas.drawLine(centerX, 0, centerX, size, crossPaint);
        canvas.drawLine(0, centerY, size, centerY, crossPaint);
        
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_marker_preview);

        // Inicializar MapView manualmente
        mapView = findViewById(R.id_2.mapView);
        x8.a_2 mapViewViewModel = mapView.a;
        // Crear StrictMode.ThreadPolicy.Builder y permitir todo para este método
        StrictMode.ThreadPolicy savedPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder(savedPolicy)
                        .permitAll() // Permitir todo temporalmente
                        .build()
        );

        try {
            // Crear el estado interno del MapView
            mapViewViewModel.d(savedInstanceState, new g_2(mapViewViewModel, savedInstanceState));

            if (mapViewViewModel.getDelegate() == null) {
                x8.a_2.b(mapView);
            }
        } finally {
            // Restaurar política original
            StrictMode.setThreadPolicy(savedPolicy);
        }

        // Solicitar el mapa: directo si ya hay delegate, si no queda en espera
        v0_2.e("getMapAsync() must be called on the main thread");
        j0_2 mapViewDelegate = mapView.a;
        if (mapViewDelegate.getDelegate() != null) {
            ((i0_2) mapViewDelegate.getDelegate()).h(this);
        } else {
            mapViewDelegate.i.add(this);
        }
        // Inicializar vistas
        directionContainer = findViewById(R.id_2.directionContainer);
        tvAnchorX = findViewById(R.id_2.tvAnchorX);
        tvAnchorY = findViewById(R.id_2.tvAnchorY);
        tvAnchorInfo = findViewById(R.id_2.tvAnchorInfo);
        sbAnchorX = findViewById(R.id_2.sbAnchorX);
        sbAnchorY = findViewById(R.id_2.sbAnchorY);
        btnResetAnchor = findViewById(R.id_2.btnResetAnchor);
        btnToggleReference = findViewById(R.id_2.btnToggleReference);

        // Configurar botones de dirección
        setupDirectionButtons();
        setupSeekBars();
        setupButtons();
    }

    // Clase auxiliar para mantener las referencias a los botones
    public static class DirectionButton {
        /**
         * A null orientation belongs to the "Sin dirección" button.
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

        Float[] orientations = {
                0.0f, 45.0f, 90.0f, 135.0f,
                180.0f, 225.0f, 270.0f, 315.0f, null
        };

        // The two arrays are matched by index. The loop is bounded by orientations, so a shorter
        // names array throws and extra names are ignored.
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
            // Null orientation is stored under -1f, which none of the listed angles use. Selection
            // styling compares DirectionButton.orientation rather than this key, so the key only
            // has to be unique.
            directionButtons.put(orientation != null ? orientation : -1f, dirButton);

            // Click listener
            button.setOnClickListener(v -> {
                // Each lambda captures its own iteration's orientation, so every button selects
                // its own value.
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
                // setProgress calls made from code arrive with fromUser false and are skipped
                // here. Those callers update the labels and the marker themselves, so nothing runs
                // twice.
                if (fromUser) {
                    // Each progress step is 0.001 of anchor. For example, progress 500 gives 0.5f.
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
            // Only Reset and onMapReady load the factory anchor. Changing direction keeps the
            // current custom anchor.
            BusMarkerResult marker = MapBusMarkerFactory.Companion.imageAndAnchor(this, selectedOrientation);
            currentAnchorX =  marker.getAnchorX();
            currentAnchorY =  marker.getAnchorY();
            // The (int) cast truncates, so 0.4567 shows as 456. The stored anchor keeps full
            // precision until the user drags the bar.
            sbAnchorX.setProgress((int)(currentAnchorX * 1000));
            sbAnchorY.setProgress((int)(currentAnchorY * 1000));
            updateAnchorUI();
            updateMarker();
        });

        // Botón para mostrar/ocultar referencia
        btnToggleReference.setOnClickListener(v -> {
            showReference = !showReference;
            updateMarker();
        });
    }

    private void updateAnchorUI() {
        tvAnchorX.setText(String.format("%.3f", currentAnchorX));
        tvAnchorY.setText(String.format("%.3f", currentAnchorY));
        tvAnchorInfo.setText(String.format("Anchor: (x: %.3f, y: %.3f)", currentAnchorX, currentAnchorY));
    }

    private void updateDirectionButtonStyles() {
        for (Map.Entry<Float, DirectionButton> entry : directionButtons.entrySet()) {
            DirectionButton dirButton = entry.getValue();
            // The null case is checked separately, and equals compares the boxed Floats by value.
            // Using == on two Float objects would compare references instead.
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
        // No marker is drawn before onMapReady sets googleMap. Events that arrive earlier only
        // change state, and onMapReady draws the marker afterwards.
        if (googleMap == null) return;

        // Remover marcadores existentes
        if (mainMarker != null) {
            mainMarker.b();
            mainMarker = null;
        }
        if (referenceMarker != null) {
            referenceMarker.b();
            referenceMarker = null;
        }

        // Crear imagen del vector con la orientación seleccionada
        BusMarkerResult marker = MapBusMarkerFactory.Companion.imageAndAnchor(this, selectedOrientation);
        Bitmap vectorIcon = marker.getImage();

        // Crear marcador principal (vector)
        c9.p_2 mainMarkerOptions = new c9.p_2();
        mainMarkerOptions.i(centerLocation);
        mainMarkerOptions.d = f_2.o(vectorIcon);
        mainMarkerOptions.e = currentAnchorX;
        mainMarkerOptions.f = currentAnchorY;
        mainMarkerOptions.q = 0f;
        
        mainMarker = googleMap.b(mainMarkerOptions);

        // Crear marcador de referencia (punto rojo) si está visible
        if (showReference) {
            // A new bitmap is created on every update.
            Bitmap referenceIcon = createReferenceIcon();
            c9.p_2 referenceMarkerOptions = new c9.p_2();
            referenceMarkerOptions.i(centerLocation);
            referenceMarkerOptions.d = f_2.o(referenceIcon);
            referenceMarkerOptions.e = 0.5f; // Centro del punto rojo
            referenceMarkerOptions.f = 0.5f; // Centro vertical
            referenceMarkerOptions.q = 1f; // Valor mayor para que esté encima
            
            referenceMarker = googleMap.b(referenceMarkerOptions);
        }
    }

    @Override
    public void onMapReady(x_2 map) {
        // This is the only place googleMap is assigned.
        googleMap = map;
        
        // Centrar el mapa en la ubicación
        googleMap.f(r_2.u(centerLocation, 18f));
        
        // Configurar el mapa para una mejor vista del marcador
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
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
        x8.a_2 mapViewModel = mapView.a;
        mapViewModel.d(null, new j(mapViewModel, 1));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        x8.a_2 mapViewModel = mapView.a;

        d_2 delegate = mapViewModel.a;
        if (delegate != null) {
            delegate.onLowMemory();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        x8.a_2 mapViewModel = mapView.a;

        d_2 delegate = mapViewModel.a;
        if (delegate != null) {
            delegate.d();
        } else {
            mapViewModel.c(5);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        x8.a_2 mapViewModel = mapView.a;

        d_2 delegate = mapViewModel.a;
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            mapViewModel.c(1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        x8.a_2 mapViewModel = mapView.a;

        // Guardar el estado del mapa en el delegate o copiar el estado pendiente
        d_2 delegate = mapViewModel.a;
        if (delegate != null) {
            delegate.e(outState);
        } else {
            Bundle savedState = mapViewModel.b;
            if (savedState != null) {
                outState.putAll(savedState);
            }

        }

    }
}
