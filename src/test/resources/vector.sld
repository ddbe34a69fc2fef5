<?xml version="1.0" encoding="UTF-8"?>
<StyledLayerDescriptor version="1.0.0" xmlns="http://www.opengis.net/sld">
  <UserLayer>
    <Name>Roads</Name>
    <UserStyle><Title>Not this one</Title></UserStyle>
  </UserLayer>
  <NamedLayer>
    <Name>Empty</Name>
  </NamedLayer>
  <NamedLayer>
    <Name>Roads</Name>
    <UserStyle>
      <Title>Road map</Title>
      <FeatureTypeStyle>
        <Rule>
          <Title>Town</Title>
          <PointSymbolizer><Graphic>
            <Mark>
              <WellKnownName>circle</WellKnownName>
              <Fill><CssParameter name="fill">#FF0000</CssParameter></Fill>
              <Stroke>
                <CssParameter name="stroke">#000000</CssParameter>
                <CssParameter name="stroke-width">1</CssParameter>
              </Stroke>
            </Mark>
            <Size>12.7</Size>
            <Rotation>45</Rotation>
          </Graphic></PointSymbolizer>
        </Rule>
        <Rule>
          <Title>Village</Title>
          <PointSymbolizer><Graphic>
            <Mark><WellKnownName>Triangle</WellKnownName><Fill><CssParameter name="fill">#00FF00</CssParameter></Fill></Mark>
            <Size>10</Size>
            <Rotation>30</Rotation>
          </Graphic></PointSymbolizer>
        </Rule>
        <Rule>
          <Title>Church</Title>
          <PointSymbolizer><Graphic>
            <Mark><WellKnownName>CROSS</WellKnownName></Mark>
            <Size>6</Size>
          </Graphic></PointSymbolizer>
        </Rule>
        <Rule>
          <Title>Capital</Title>
          <PointSymbolizer><Graphic>
            <Mark><WellKnownName>star</WellKnownName></Mark>
            <Size>12.5</Size>
          </Graphic></PointSymbolizer>
        </Rule>
        <Rule>
          <Title>Other</Title>
          <PointSymbolizer><Graphic>
            <Mark>
              <WellKnownName>hexagon</WellKnownName>
              <Fill>
                <CssParameter name="fill">#0000FF</CssParameter>
                <CssParameter name="fill-opacity">0.5</CssParameter>
              </Fill>
            </Mark>
          </Graphic></PointSymbolizer>
        </Rule>
        <Rule>
          <Title>Track</Title>
          <MinScaleDenominator>1000</MinScaleDenominator>
          <MaxScaleDenominator>5000</MaxScaleDenominator>
          <LineSymbolizer><Stroke>
            <CssParameter name="stroke">#804000</CssParameter>
            <CssParameter name="stroke-width">2</CssParameter>
            <CssParameter name="stroke-dasharray">4 2</CssParameter>
          </Stroke></LineSymbolizer>
        </Rule>
        <Rule>
          <Title>Lake</Title>
          <PolygonSymbolizer>
            <Fill><CssParameter name="fill">#0080FF</CssParameter></Fill>
            <Stroke>
              <CssParameter name="stroke">#004080</CssParameter>
              <CssParameter name="stroke-opacity">0.25</CssParameter>
              <CssParameter name="stroke-width">1.5</CssParameter>
              <CssParameter name="stroke-dasharray">1 1</CssParameter>
            </Stroke>
          </PolygonSymbolizer>
        </Rule>
        <Rule>
          <TextSymbolizer><Label>name</Label></TextSymbolizer>
        </Rule>
      </FeatureTypeStyle>
    </UserStyle>
  </NamedLayer>
</StyledLayerDescriptor>
