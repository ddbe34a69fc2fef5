<?xml version="1.0" encoding="UTF-8"?>
<StyledLayerDescriptor version="1.0.0" xmlns="http://www.opengis.net/sld">
  <NamedLayer>
    <Name>dem</Name>
    <UserStyle>
      <Title>Elevation</Title>
      <FeatureTypeStyle><Rule><RasterSymbolizer>
        <ColorMap type="ramp">
          <ColorMapEntry color="#808080" quantity="50"/>
          <ColorMapEntry color="00FF00" quantity="0" label="Low"/>
          <ColorMapEntry color="#FFFFFF" quantity="200" label="LOW"/>
        </ColorMap>
      </RasterSymbolizer></Rule></FeatureTypeStyle>
    </UserStyle>
  </NamedLayer>
  <NamedLayer>
    <Name>classes</Name>
    <UserStyle>
      <Title>Land use</Title>
      <FeatureTypeStyle><Rule><RasterSymbolizer>
        <ColorMap type="values">
          <ColorMapEntry color="#FF0000" quantity="1" label="Town" opacity="1.5"/>
          <ColorMapEntry color="#0000FF"/>
        </ColorMap>
      </RasterSymbolizer></Rule></FeatureTypeStyle>
    </UserStyle>
  </NamedLayer>
</StyledLayerDescriptor>
